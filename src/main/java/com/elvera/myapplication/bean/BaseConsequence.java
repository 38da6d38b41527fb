/*
 * Holds one record under data as a record type, a description and a list of picture paths. No
 * field has a default, so the description and the list stay null, and recordType stays 0, until
 * they are set.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET examine/{recordId}: one detection record.
 */
public class BaseConsequence {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int recordType;
        private String description;
        /**
         * The record's pictures in the reply's order; the getter returns this same list, not a
         * copy.
         */
        private List<String> picturePath;

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(List<String> picturePath) {
            this.picturePath = picturePath;
        }
    }
}
