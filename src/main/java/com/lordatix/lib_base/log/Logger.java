package com.lordatix.lib_base.log;

import android.util.Log;

import com.lordatix.lib_base.config.AppConfig;

/**
 * 日志输出，仅调试模式下打印
 */
public class Logger {

    public static final String TAG = "lordatix";

    protected Logger() {
    }

    private static void println(int priority, String tag, String msg) {
        if (AppConfig.DEBUG) {
            Log.println(priority, tag == null ? TAG : tag, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        println(Log.DEBUG, TAG, msg);
    }

    public static void log(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void d(String msg) {
        println(Log.DEBUG, TAG, msg);
    }

    public static void debug(String msg) {
        println(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void logDebug(String msg) {
        println(Log.DEBUG, TAG, msg);
    }

    public static void info(String msg) {
        println(Log.INFO, TAG, msg);
    }

    public static void info(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void print(String msg) {
        println(Log.INFO, TAG, msg);
    }

    public static void print(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void e(String msg) {
        println(Log.ERROR, TAG, msg);
    }

    public static void error(String msg) {
        println(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void logError(String msg) {
        println(Log.ERROR, TAG, msg);
    }
}
