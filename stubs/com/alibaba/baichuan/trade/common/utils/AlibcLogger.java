// Stand-in for Alibaba Baichuan's AlibcLogger (com.alibaba.baichuan): writes to the Android log.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

public final class AlibcLogger {
    private AlibcLogger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
