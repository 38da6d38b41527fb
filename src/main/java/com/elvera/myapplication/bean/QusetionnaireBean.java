/*
 * Holds the questionnaires four levels deep. Data lists one DataBean per topic with a title; each
 * topic holds its questions, and each question holds its answers, each with an answerDetail and a
 * score. A reader walks topic, then question, then answer, and every list stays null until set and
 * keeps the reply's order.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET skin/question: the skin-type questionnaires, one per topic.
 */
public class QusetionnaireBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private List<QuestionListBean> questionList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public static class QuestionListBean {

            private String question;
            private List<AnswerListBean> answerList;

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public List<AnswerListBean> getAnswerList() {
                return answerList;
            }

            public void setAnswerList(List<AnswerListBean> answerList) {
                this.answerList = answerList;
            }

            public static class AnswerListBean {

                private String answerDetail;
                /**
                 * Held as a string, not a number, so a total needs each score parsed first. For
                 * example, Integer.parseInt("3") gives 3, while text that is not a number makes
                 * the parse throw.
                 */
                private String score;

                public String getAnswerDetail() {
                    return answerDetail;
                }

                public void setAnswerDetail(String answerDetail) {
                    this.answerDetail = answerDetail;
                }

                public String getScore() {
                    return score;
                }

                public void setScore(String score) {
                    this.score = score;
                }
            }
        }
    }
}
