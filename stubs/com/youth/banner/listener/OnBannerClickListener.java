// Stand-in for com.youth.banner.listener.OnBannerClickListener (youth banner 1.4, not served
// here): told the position, counted from 1, of the picture the user tapped.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
