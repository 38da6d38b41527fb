package com.elvera.myapplication.ui.mvp.view.activity;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders entries by value, highest first. A null value throws from compareTo.
 */
class ComActivity$9$1 implements Comparator<Map.Entry<String, Double>> {
    final ComActivity$9 outer;

    ComActivity$9$1(ComActivity$9 comActivity$9) {
        this.outer = comActivity$9;
    }

    @Override
    public int compare(Map.Entry<String, Double> entry, Map.Entry<String, Double> entry2) {
        return entry2.getValue().compareTo(entry.getValue());
    }
}
