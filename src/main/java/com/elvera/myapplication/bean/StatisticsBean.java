/*
 * Holds one int, checkCount, under data. It stays 0 until set, so a missing count reads the same
 * as no records held.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of GET statistics: the number of detection records held.
 */
public class StatisticsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int checkCount;

        public int getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }
    }
}
