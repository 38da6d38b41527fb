/*
 * Holds the result under data as two strings: type names the skin type and content describes it.
 * Both stay null until set, and nothing here checks either one.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of POST skin/survey: the skin type a questionnaire's score gives.
 */
public class SkinQualityReportBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
