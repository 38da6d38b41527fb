/*
 * Holds only the taskId string under data; SkinTypeResultBean is the reply read back with it from
 * GET skin/type/{taskId}. The id stays null until set.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of POST skin/type: the task that analyses a skin picture.
 */
public class SkinTypeBean {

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
