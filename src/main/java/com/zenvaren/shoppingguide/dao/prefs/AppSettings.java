package com.zenvaren.shoppingguide.dao.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 应用设置（SharedPreferences）：缓存的版本号、设备唯一标识、今日更新时间、忽略升级时间
 */
public class AppSettings {

    private static final String PREFS_NAME = "app_settings";

    protected static SharedPreferences prefs() {
        return GuideApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getVersion() {
        return prefs().getString("version", "");
    }

    public static void saveVersion(String version) {
        prefs().edit().putString("version", version).apply();
    }

    public static String getUniqueId() {
        return prefs().getString("unique_id", "");
    }

    public static void setUniqueId(String uniqueId) {
        prefs().edit().putString("unique_id", uniqueId).apply();
    }

    public static long getTodayUpdateTime() {
        return prefs().getLong("today_update_time", 0L);
    }

    public static void setTodayUpdateTime(long time) {
        prefs().edit().putLong("today_update_time", time).apply();
    }

    public static long getUpdateIgnoreTime() {
        return prefs().getLong("update_ignore_time", 0L);
    }

    public static void setUpdateIgnoreTime(long time) {
        prefs().edit().putLong("update_ignore_time", time).apply();
    }
}
