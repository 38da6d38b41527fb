/*
 * Unlike most replies here, it keeps the code beside data, so a caller can check the code before
 * reading the task. Data carries the taskId as a string, the recordId of the new record as an int,
 * and the ossPath of the stored picture; each stays null or 0 until set.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of POST examine: the detection task made for an uploaded picture.
 */
public class BeanTasekID {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String taskId;
        private int recordId;
        private String ossPath;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public String getOssPath() {
            return ossPath;
        }

        public void setOssPath(String ossPath) {
            this.ossPath = ossPath;
        }
    }
}
