package com.elvera.myapplication.bean;

/**
 * Same shape as BeanComString, with the flag named selected; a null flag throws
 * NullPointerException when unboxed to boolean.
 */
public class QuestionnaireStringBean {
    String textStrinsg;
    Boolean selected;

    public QuestionnaireStringBean(String textStrinsg, Boolean selected) {
        this.textStrinsg = textStrinsg;
        this.selected = selected;
    }

    public String getTextStrinsg() {
        return textStrinsg;
    }

    public void setTextStrinsg(String textStrinsg) {
        this.textStrinsg = textStrinsg;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
