// Stand-in for com.umeng.socialize.media.UMImage (Umeng sharing, not served here): a share
// thumbnail given as a drawable resource or an image URL. Nothing is loaded, since nothing is sent.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Object source;

    /**
     * The context goes unused, whereas Umeng's UMImage reads the resource through it.
     */
    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }
}
