package com.elvera.myapplication.bean;

/**
 * Same shape as BeanComString, with the flag named idboolean; a null flag throws
 * NullPointerException when unboxed to boolean.
 */
public class QuestionnaireStringBean {
    String textStrinsg;
    Boolean idboolean;

    public QuestionnaireStringBean(String textStrinsg, Boolean idboolean) {
        this.textStrinsg = textStrinsg;
        this.idboolean = idboolean;
    }

    public String getTextStrinsg() {
        return textStrinsg;
    }

    public void setTextStrinsg(String textStrinsg) {
        this.textStrinsg = textStrinsg;
    }

    public Boolean getIdboolean() {
        return idboolean;
    }

    public void setIdboolean(Boolean idboolean) {
        this.idboolean = idboolean;
    }
}
