/*
 * Pairs a success method and a failure method for each of four calls, each given the response as a
 * string. A caller subclasses this and overrides only the pair it needs; a method that is not
 * overridden drops its response without notice.
 */
package com.elvera.myapplication.utils;

/**
 * Answers of PackagingOkhttp's skin-type calls. Every method does nothing here; callers override
 * the ones they need.
 */
public class CallBackMethod {

    public void SkinTypeSucceed(String response) {
    }

    public void SkinTypeFailing(String response) {
    }

    public void SkinTypeResultSucceed(String response) {
    }

    public void SkinTypeResultFailing(String response) {
    }

    public void QuestionCallBakcSucceed(String response) {
    }

    public void QuestionCallBakcFailing(String response) {
    }

    public void SkinQuestionCallBakcSucceed(String response) {
    }

    public void SkinQuestionCallBakcFailing(String response) {
    }
}
