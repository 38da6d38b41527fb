/*
 * Holds the followed diseases as a list under data, each with a diseaseId and the same three names
 * BaseDisease carries: name, ename and oname. The list stays null until set, and its getter
 * returns the list itself, so edits made through it change this bean.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of GET favorite: the diseases the user follows.
 */
public class BaseFavoourite {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id that GET disease/{id} takes in its path.
         */
        private int diseaseId;
        private String name;
        private String ename;
        private String oname;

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

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public String getOname() {
            return oname;
        }

        public void setOname(String oname) {
            this.oname = oname;
        }
    }
}
