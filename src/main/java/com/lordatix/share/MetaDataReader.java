/*
 * Looks up a string meta-data entry in the app's own manifest by its key and returns it with its
 * first and last characters removed.
 */
package com.lordatix.share;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;


/**
 * 读取manifest中定义的meta-data变量
 */

public class MetaDataReader {

    public static String getMetaDataString(Context context, String tag) {
        // This stays empty if the package lookup throws, so the caller gets "" instead of an
        // exception.
        String appId = "";
        try {
            ApplicationInfo info = context
                    .getApplicationContext()
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            appId = info.metaData.getString(tag);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null or empty value is returned unchanged. Otherwise, for example, the seven-character
        // value "xabcdex" becomes "abcde".
        if (!TextUtils.isEmpty(appId)) {
            // 去掉首尾各一个字符
            return appId.substring(1, appId.length() - 1);
        } else {
            return appId;
        }
    }
}
