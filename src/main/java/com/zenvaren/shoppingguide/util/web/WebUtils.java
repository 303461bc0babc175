package com.zenvaren.shoppingguide.util.web;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lordatix.lib_base.channel.ChannelUtil;
import com.lordatix.lib_base.prefs.UserUtils;

/**
 * 应用内网页：UA、登录 cookie 与链接处理
 */
public class WebUtils {

    /**
     * 在系统 UA 后追加应用标识与版本
     */
    public static String buildUserAgent(Context context, String userAgent) {
        String suffix = " DtkApp/" + ChannelUtil.getVersionName(context) + " AppId/" + ChannelUtil.getAppId(context);
        if (userAgent == null) {
            return suffix.trim();
        }
        return userAgent.contains(suffix.trim()) ? userAgent : userAgent + suffix;
    }

    public static String getUserAgent(Context context, String userAgent) {
        return buildUserAgent(context, userAgent);
    }

    public static String appendUserAgent(Context context, String userAgent) {
        return buildUserAgent(context, userAgent);
    }

    /**
     * 补全没有协议头的链接
     */
    public static String processUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String value = url.trim();
        if (value.startsWith("//")) {
            return "https:" + value;
        }
        if (!value.contains("://") && !value.startsWith("javascript:")) {
            return "http://" + value;
        }
        return value;
    }

    /**
     * 打开链接前同步登录 cookie
     */
    public static void openUrl(Context context, String url) {
        syncCookie(context, url);
    }

    /**
     * 把登录令牌写入该链接所在域名的 cookie
     */
    public static void syncCookie(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String token = UserUtils.getAuthToken(context);
            cookieManager.setCookie(host, "token=" + (token == null ? "" : token));
            cookieManager.setCookie(host, "app_id=" + ChannelUtil.getAppId(context));
            cookieManager.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
