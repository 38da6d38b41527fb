/*
 * Declares the map as a HashMap, so its iteration order is not the reply's order, and a reader
 * should look names up by key.
 */
package com.elvera.myapplication.bean;

import java.util.HashMap;

/**
 * Reply of GET examine/picTask/{taskId}: a content picture's url for each disease name.
 */
public class MatchingresultsBean {

    private HashMap<String, String> data;

    public HashMap<String, String> getData() {
        return data;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }
}
