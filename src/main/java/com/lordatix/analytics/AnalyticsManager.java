/*
 * Holds one shared instance whose initAnalytics turns on automatic page collection and capture of
 * uncaught exceptions in the MobclickAgent analytics library.
 */
package com.lordatix.analytics;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AnalyticsManager {
    private AnalyticsManager(){

    }

    private static class InstanceHolder {
        private static volatile AnalyticsManager instance = new AnalyticsManager();

    }
    public static AnalyticsManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * The context is not read, because both settings are static calls on MobclickAgent.
     */
    public void initAnalytics(Context context){
        //统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }
}
