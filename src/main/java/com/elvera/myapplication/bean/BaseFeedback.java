/*
 * Only the int code is held, and it stays 0 until set.
 */
package com.elvera.myapplication.bean;

/**
 * Reply of POST feedback, which carries no data: only its code is read.
 */
public class BaseFeedback {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
