// Stand-in for com.zzhoujay.richtext.ImageHolder (RichText, not served here): the size values
// that RichText.size takes for the pictures in the HTML.
package com.zzhoujay.richtext;

public class ImageHolder {
    public static final int MATCH_PARENT = Integer.MAX_VALUE;
    public static final int WRAP_CONTENT = Integer.MIN_VALUE;
}
