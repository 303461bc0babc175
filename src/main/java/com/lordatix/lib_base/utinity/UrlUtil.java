package com.lordatix.lib_base.utinity;

import android.text.TextUtils;

/**
 * 网址补全：补全无协议的 //host 形式，追加图片处理后缀
 */
public class UrlUtil {

    protected UrlUtil() {
    }

    public static String formatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String u = url.trim();
        if (u.startsWith("//")) {
            return "https:" + u;
        }
        return u;
    }

    public static String fixUrl(String url) {
        return formatUrl(url);
    }

    public static String format(String url) {
        return formatUrl(url);
    }

    /** 网络图片追加尺寸后缀（本地路径与已带后缀的不处理） */
    public static String withSuffix(String url, String suffix) {
        String u = formatUrl(url);
        if (TextUtils.isEmpty(u) || TextUtils.isEmpty(suffix) || !u.startsWith("http") || u.endsWith(suffix)) {
            return u;
        }
        return u + suffix;
    }
}
