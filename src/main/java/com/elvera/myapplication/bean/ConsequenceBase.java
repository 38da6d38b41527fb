/*
 * Holds the named diseases as a list under data, each with a diseaseId, a priority, the ossPath of
 * a picture and a name. The list keeps the reply's order; nothing here sorts it by priority, so a
 * reader that wants that order must sort it.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET examineResult?recordId=: the diseases a record's result names.
 */
public class ConsequenceBase {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int diseaseId;
        /**
         * An int that stays 0 when absent, so a missing priority cannot be told apart from a
         * priority of 0.
         */
        private int priority;
        private String ossPath;
        private String name;

        public int getDiseaseId() {
            return diseaseId;
        }

        public void setDiseaseId(int diseaseId) {
            this.diseaseId = diseaseId;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getOssPath() {
            return ossPath;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
