// Stand-in for Umeng analytics' MobclickAgent (com.umeng.analytics): the statistics service is outside, so the
// settings the app makes are only kept in fields.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static volatile PageMode pageCollectionMode;
    public static volatile boolean catchUncaughtExceptions;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageCollectionMode = mode;
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
        catchUncaughtExceptions = enable;
    }
}
