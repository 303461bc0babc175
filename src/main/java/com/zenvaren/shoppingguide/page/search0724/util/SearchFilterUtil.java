package com.zenvaren.shoppingguide.page.search0724.util;

import android.text.TextUtils;

import java.util.Map;

/**
 * 搜索筛选参数工具
 */
public class SearchFilterUtil {

    /**
     * 写入筛选参数，值为空时移除该参数
     */
    public static void putParam(Map<String, String> params, String key, String value) {
        if (params == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }
}
