/*
 * Pairs a text string with a boxed Boolean chosen flag that may be null; both are set in the
 * constructor and can be replaced through setters.
 */
package com.elvera.myapplication.bean;

public class BeanComString {
    String textStrinsg;
    Boolean isChosed;

    public BeanComString(String textStrinsg, Boolean isChosed) {
        this.textStrinsg = textStrinsg;
        this.isChosed = isChosed;
    }

    public String getTextStrinsg() {
        return textStrinsg;
    }

    public void setTextStrinsg(String textStrinsg) {
        this.textStrinsg = textStrinsg;
    }

    public Boolean getChosed() {
        return isChosed;
    }

    public void setChosed(Boolean chosed) {
        isChosed = chosed;
    }
}
