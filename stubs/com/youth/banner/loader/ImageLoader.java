// Stand-in for com.youth.banner.loader.ImageLoader (youth banner 1.4, not served here): draws one
// of the banner's pictures into its ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, Object path, ImageView imageView);
}
