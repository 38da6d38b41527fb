package com.elvera.myapplication.ui.mvp.view.activity;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders the merged entries by value, highest first.
 */
class ComActivity$11$2 implements Comparator<Map.Entry<String, Double>> {
    final ComActivity$11 outer;

    ComActivity$11$2(ComActivity$11 comActivity$11) {
        this.outer = comActivity$11;
    }

    @Override
    public int compare(Map.Entry<String, Double> entry, Map.Entry<String, Double> entry2) {
        return entry2.getValue().compareTo(entry.getValue());
    }
}
