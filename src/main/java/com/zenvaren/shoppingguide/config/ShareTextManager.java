package com.zenvaren.shoppingguide.config;

import android.content.Context;

/**
 * 分享文案，实现见 ShareManager
 */
public class ShareTextManager extends ShareManager {

    private static final ShareTextManager INSTANCE = new ShareTextManager();

    public static ShareTextManager getInstance() {
        return INSTANCE;
    }

    public void loadShareContent(Context context, String type, String signKey, String shareType, String page,
                                 ShareCallback callback) {
        share(context, type, signKey, shareType, page, callback);
    }
}
