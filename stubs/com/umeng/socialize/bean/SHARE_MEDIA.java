// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng sharing, not served here): the
// platforms the share board offers, each with the word the board shows for it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms are listed, whereas Umeng's SHARE_MEDIA has many more, such as SINA and
     * QZONE.
     */
    QQ("QQ"), WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), MORE("更多");

    public final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }
}
