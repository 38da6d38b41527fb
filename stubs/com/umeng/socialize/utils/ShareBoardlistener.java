// Stand-in for com.umeng.socialize.utils.ShareBoardlistener (Umeng sharing, not served here):
// told which choice the user picked on the share board.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
