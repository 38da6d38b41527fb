/*
 * Holds the matching diseases as a list under data, each with a diseaseId and a name. The list
 * stays null until set, and its getter returns the list itself, in the reply's order.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET search?name=: the diseases whose name holds the text.
 */
public class BaseSearch {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int diseaseId;
        private String name;

        public int getDiseaseId() {
            return diseaseId;
        }

        public void setDiseaseId(int diseaseId) {
            this.diseaseId = diseaseId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
