// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics, not served here and not
// rebuilt): the page and event calls the screens make. It records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    /**
     * Umeng times each session between onResume and onPause, but no session is kept here.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
