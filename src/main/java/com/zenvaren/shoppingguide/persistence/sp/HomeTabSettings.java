package com.zenvaren.shoppingguide.persistence.sp;

import android.content.Context;

import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 首页当前选中的 Tab
 */
public class HomeTabSettings {

    private static final String PREFS_NAME = "home_tab_settings";
    private static final String KEY_CURRENT_TAB = "current_tab";

    public static int getCurrentTab() {
        return GuideApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_CURRENT_TAB, 0);
    }

    public static void setCurrentTab(int tab) {
        GuideApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putInt(KEY_CURRENT_TAB, tab).apply();
    }
}
