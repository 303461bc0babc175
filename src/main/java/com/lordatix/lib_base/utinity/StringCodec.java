package com.lordatix.lib_base.utinity;

import android.text.TextUtils;

import com.lordatix.lib_base.text.Base64Util;

/**
 * 本地保存字串的编解码（URL 安全的 Base64）
 */
public class StringCodec {

    public static String encode(String source) {
        return TextUtils.isEmpty(source) ? source : Base64Util.encodeUrlSafe(source).trim();
    }

    public static String decode(String target) {
        if (TextUtils.isEmpty(target)) {
            return target;
        }
        try {
            return new String(android.util.Base64.decode(target, android.util.Base64.URL_SAFE), "UTF-8");
        } catch (Exception e) {
            return target;
        }
    }
}
