/*
 * Static strings that the network code joins together. NINEUrl is the prefix for every
 * PackagingOkhttp path, and callers append the short path fragments to it.
 */
package com.elvera.myapplication.utils;

/**
 * The backend's base URL, the paths the screens add to it, and the Authorization value.
 */
public class Tokens {

    /**
     * Sent as the Authorization header. Sign-in issues no token, so it is empty (never null).
     */
    public static final String TOKEN = "";
    public static final String NINEUrl = "https://api.example/goApi/v1/";
    /**
     * diseases and diseaseId end in "/" and search ends in "name=", so callers append an id or a
     * name directly.
     */
    public static final String diseases = "disease/";
    public static final String diseaseId = "disease/info/";
    public static final String favorite = "favorite";
    public static final String search = "search?name=";
    public static final String feedback = "feedback";
    public static final String examine = "examine";
    public static final String examinetask = "examine/task";
    public static final String examineResult = "examineResult";
}
