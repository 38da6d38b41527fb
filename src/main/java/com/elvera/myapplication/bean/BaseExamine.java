/*
 * Holds one page of records as a list under data, with each entry carrying a recordId, a list of
 * picture paths, the diagnosis time and a description. The list stays null until set and keeps the
 * reply's order, and its getter returns the list itself.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET examine?page=&count=: one page of detection records, newest first.
 */
public class BaseExamine {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id that BaseConsequence's request, GET examine/{recordId}, takes as its path value.
         */
        private int recordId;
        private List<String> picturePath;
        /**
         * Kept as the reply's text; nothing here parses it into a date.
         */
        private String diagnosisTime;
        private String description;

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public List<String> getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(List<String> picturePath) {
            this.picturePath = picturePath;
        }

        public String getDiagnosisTime() {
            return diagnosisTime;
        }

        public void setDiagnosisTime(String diagnosisTime) {
            this.diagnosisTime = diagnosisTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
