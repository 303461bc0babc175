/*
 * Converts strings to and from Base64 through their UTF-8 bytes using Android's Base64 codec,
 * returning an empty string if UTF-8 is reported unsupported.
 */
package com.lordatix.lib_base.text;

import android.util.Base64;

import java.io.UnsupportedEncodingException;


/**
 * Base64编解码工具
 */
public class Base64Util {
    /**
     * 执行编码
     */
    public static String encode(String source) {
        try {
            // Base64.DEFAULT keeps padding and breaks the output into lines, ending it with a
            // newline.
            return Base64.encodeToString(source.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 执行解码
     */
    public static String decode(String target) {
        try {
            return new String(Base64.decode(target.getBytes("UTF-8"), Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 使用URL及文件名安全的Base64编码
     */
    public static String encodeUrlSafe(String source) {
        try {
            // URL_SAFE swaps '+' and '/' for '-' and '_'; padding and line breaks remain.
            return Base64.encodeToString(source.getBytes("UTF-8"), Base64.URL_SAFE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
}
