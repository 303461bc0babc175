package com.lordatix.lib_base.utinity;

import android.text.TextUtils;

/**
 * 字串判断
 */
public class StringUtils {

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
