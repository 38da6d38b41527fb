/*
 * Unlike the single-object replies, data here is a list, with one DataBean per tab holding a
 * diseaseTypeId, a subhead and a description. The list stays null until set, keeps the reply's
 * order, and its getter returns it as held rather than a copy.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET disease/info/{id}: one entry per tab of the detail page.
 */
public class BaseDiseaseInfo {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int diseaseTypeId;
        private String subhead;
        private String description;

        public int getDiseaseTypeId() {
            return diseaseTypeId;
        }

        public void setDiseaseTypeId(int diseaseTypeId) {
            this.diseaseTypeId = diseaseTypeId;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
