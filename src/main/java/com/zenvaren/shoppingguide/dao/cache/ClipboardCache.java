package com.zenvaren.shoppingguide.dao.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 剪切板文本缓存，用于判断剪切板内容是否已处理过
 */
public class ClipboardCache {

    private static final String PREFS_NAME = "clipboard_cache";
    private static final String KEY_TEXT = "clipboard_text";

    private static String cachedText;

    private static SharedPreferences prefs() {
        Context context = GuideApplication.getAppContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized String getCachedText() {
        if (cachedText == null) {
            SharedPreferences prefs = prefs();
            cachedText = prefs == null ? "" : prefs.getString(KEY_TEXT, "");
        }
        return cachedText;
    }

    public static synchronized void setCachedText(String text) {
        cachedText = text == null ? "" : text;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_TEXT, cachedText).apply();
        }
    }

    public static void save(String text) {
        setCachedText(text);
    }

    public static void clear() {
        setCachedText("");
    }
}
