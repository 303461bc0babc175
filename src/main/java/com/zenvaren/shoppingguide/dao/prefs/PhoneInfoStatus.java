package com.zenvaren.shoppingguide.dao.prefs;

import android.content.Context;

import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 设备信息是否已上报 1是 0否
 */
public class PhoneInfoStatus {

    private static final String PREFS_NAME = "app_status";
    private static final String KEY_STATUS = "phone_info_status";

    public static int getStatus() {
        return GuideApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_STATUS, 0);
    }

    public static void setStatus(int status) {
        GuideApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putInt(KEY_STATUS, status).apply();
    }
}
