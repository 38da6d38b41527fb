/*
 * Holds one static helper that turns dp into pixels.
 */
package com.elvera.myapplication.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * Converts dp to whole pixels at the screen's density.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
