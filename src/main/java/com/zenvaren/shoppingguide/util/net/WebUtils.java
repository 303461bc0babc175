package com.zenvaren.shoppingguide.util.net;

import android.content.Context;

/**
 * 加载网页前的准备：同步登录 cookie
 */
public class WebUtils {

    public static void prepareUrl(Context context, String url) {
        com.zenvaren.shoppingguide.util.web.WebUtils.syncCookie(context, url);
    }
}
