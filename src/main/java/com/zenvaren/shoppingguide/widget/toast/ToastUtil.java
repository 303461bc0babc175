/*
 * Offers static shortcuts over the ToastManager singleton. Each overload picks LENGTH_SHORT,
 * LENGTH_LONG or a caller-given length and passes the text or string resource on, so
 * ToastManager.init must have run first. showTip and show(String) both produce a short toast.
 */
package com.zenvaren.shoppingguide.widget.toast;

import android.widget.Toast;

/**
 * 提示信息样式工具
 */

public class ToastUtil {
    /**
     * A private constructor stops instances from being made; every member is static.
     */
    private ToastUtil() {

    }

    public static void showShort(String message) {
        ToastManager.getInstance().show(message, Toast.LENGTH_SHORT);
    }


    public static void showLong(String message) {
        ToastManager.getInstance().show(message, Toast.LENGTH_LONG);
    }

    public static void show(String message, int length) {
        ToastManager.getInstance().show(message, length);
    }
    public static void showShort(int resId) {
        ToastManager.getInstance().show(resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(int resId) {
        ToastManager.getInstance().show(resId, Toast.LENGTH_LONG);
    }

    public static void show(int resId, int length) {
        ToastManager.getInstance().show(resId, length);
    }

    /**
     * Hides the shared toast if it is showing.
     */
    public static void cancel() {
        ToastManager.getInstance().cancel();
    }

    public static void showTip(String message) {
        showShort(message);
    }

    public static void show(String message) {
        showShort(message);
    }
}
