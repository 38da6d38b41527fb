// Stand-in for com.zzhoujay.richtext.RichText (not served here): into() shows the HTML as styled
// text in a TextView, rendered by Android's Html. It fetches no pictures (Html shows its own
// placeholder for an <img>), so there is no picture cache or pending load for initCacheDir, bind,
// clear, showBorder and size to act on.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static void initCacheDir(Context context) {
    }

    public static void clear(Object tag) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
    }
}
