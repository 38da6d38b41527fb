// Stand-in for com.umeng.socialize.ShareAction (Umeng sharing, not served here and not rebuilt).
// open() shows a plain board with one choice per entry of the display list and hands the chosen
// one to the board listener, so the app's own branches run; share() sends nothing anywhere.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardlistener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardlistener = listener;
        return this;
    }

    /**
     * The platform is ignored, as is withMedia's link, whereas Umeng's ShareAction keeps both so
     * that share() can hand them to that platform's app.
     */
    public ShareAction setPlatform(SHARE_MEDIA platform) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public void open() {
        final SnsPlatform[] platforms = new SnsPlatform[displayList.length];
        String[] words = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            platforms[i] = new SnsPlatform(displayList[i]);
            words[i] = platforms[i].mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, (dialog, which) -> {
                    if (boardlistener != null) {
                        boardlistener.onclick(platforms[which], platforms[which].mPlatform);
                    }
                })
                .show();
    }

    public void share() {
    }
}
