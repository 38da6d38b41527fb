/*
 * Holds an analysed picture's report under data as three top-level strings (overallScore,
 * muscleAgeScore and skinColour) and three lists of sections. overallState lists plain content
 * lines. healthStatus lists content lines with the diseases tied to each, by name and diseaseId.
 * detailedReport lists titled sections that nest titled children, each child with its own
 * specialWord list. Every list stays null until set and keeps the reply's order, and the getters
 * return the held lists, not copies.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET skin/type/{taskId}: the skin report of an analysed picture.
 */
public class SkinTypeResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both scores are strings, not numbers, so showing them needs no parse but any arithmetic
         * does. For example, Float.parseFloat("82.5") gives 82.5, while text that is not a number
         * makes the parse throw.
         */
        private String overallScore;
        private String muscleAgeScore;
        private String skinColour;
        /**
         * Three lists, each of its own bean type. A reader that shows them must check each one for
         * null, since nothing here fills them in.
         */
        private List<OverallStateBean> overallState;
        private List<HealthStatusBean> healthStatus;
        private List<DetailedReportBean> detailedReport;

        public String getOverallScore() {
            return overallScore;
        }

        public void setOverallScore(String overallScore) {
            this.overallScore = overallScore;
        }

        public String getMuscleAgeScore() {
            return muscleAgeScore;
        }

        public void setMuscleAgeScore(String muscleAgeScore) {
            this.muscleAgeScore = muscleAgeScore;
        }

        public String getSkinColour() {
            return skinColour;
        }

        public void setSkinColour(String skinColour) {
            this.skinColour = skinColour;
        }

        public List<OverallStateBean> getOverallState() {
            return overallState;
        }

        public void setOverallState(List<OverallStateBean> overallState) {
            this.overallState = overallState;
        }

        public List<HealthStatusBean> getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(List<HealthStatusBean> healthStatus) {
            this.healthStatus = healthStatus;
        }

        public List<DetailedReportBean> getDetailedReport() {
            return detailedReport;
        }

        public void setDetailedReport(List<DetailedReportBean> detailedReport) {
            this.detailedReport = detailedReport;
        }

        public static class OverallStateBean {

            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        public static class HealthStatusBean {

            private String content;
            /**
             * The diseases this health line names; their diseaseId is the same id that
             * BaseDisease's request takes in its path.
             */
            private List<DiseaseBean> disease;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<DiseaseBean> getDisease() {
                return disease;
            }

            public void setDisease(List<DiseaseBean> disease) {
                this.disease = disease;
            }

            public static class DiseaseBean {

                private String name;
                /**
                 * Stays 0 when absent, which cannot be told apart from an id of 0.
                 */
                private int diseaseId;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getDiseaseId() {
                    return diseaseId;
                }

                public void setDiseaseId(int diseaseId) {
                    this.diseaseId = diseaseId;
                }
            }
        }

        public static class DetailedReportBean {

            private String title;
            private String content;
            /**
             * Nesting goes one level only, because ChildBean has no child list of its own, so the
             * report is at most a section and then its children.
             */
            private List<ChildBean> child;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean {

                private String title;
                private String content;
                /**
                 * Words from the child's content given as a separate list; it is held as the reply
                 * sends it, and nothing here checks that the words occur in content.
                 */
                private List<String> specialWord;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public List<String> getSpecialWord() {
                    return specialWord;
                }

                public void setSpecialWord(List<String> specialWord) {
                    this.specialWord = specialWord;
                }
            }
        }
    }
}
