/*
 * Holds the guide pages as a list under data, each DataBean carrying one string of HTML. The list
 * stays null until set and keeps the reply's page order.
 */
package com.elvera.myapplication.bean;

import java.util.List;

/**
 * Reply of the guide: one HTML content per page of the instructions.
 */
public class BaseGuide {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
