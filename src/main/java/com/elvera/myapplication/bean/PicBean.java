/*
 * Holds only the taskId string under data. The task's result is read back through
 * MatchingresultsBean, and the taskId stays null until set.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of POST examine/pic: the task that matches content pictures to disease names.
 */
public class PicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String taskId;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
