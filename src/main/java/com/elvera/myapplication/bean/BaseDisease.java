/*
 * Wraps one disease under data as four plain strings: name, ename, oname and the ossPath of its
 * picture, each with a getter and a setter. Every field stays null until set, so a reader that
 * shows a name or loads the picture must allow for a missing value.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of GET disease/{id}: a disease's names and picture.
 */
public class BaseDisease {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String ename;
        private String oname;
        private String ossPath;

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

        public String getOssPath() {
            return ossPath;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }
    }
}
