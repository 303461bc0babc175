package com.zenvaren.shoppingguide.util.web;

import android.content.Context;

/**
 * 首页网页模块的 UA
 */
public class UserAgentHelper {

    public static String buildUserAgent(Context context, String userAgent) {
        return WebUtils.buildUserAgent(context, userAgent);
    }
}
