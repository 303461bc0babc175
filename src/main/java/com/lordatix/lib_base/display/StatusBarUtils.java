package com.lordatix.lib_base.display;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与字体模式
 */
public class StatusBarUtils {

    protected StatusBarUtils() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /** 深色状态栏字体（浅色背景用） */
    public static void setDarkStatusFont(Activity activity) {
        setStatusFont(activity, true);
    }

    /** 浅色状态栏字体（深色背景用） */
    public static void setLightStatusFont(Activity activity) {
        setStatusFont(activity, false);
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusFont(activity, true);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setStatusFont(activity, true);
    }

    public static void applyStatusBarMode(Activity activity) {
        setStatusFont(activity, true);
    }

    public static void setDarkMode(Activity activity) {
        setStatusFont(activity, true);
    }

    public static void setLightMode(Activity activity) {
        setStatusFont(activity, false);
    }

    /** 让 view 让出状态栏高度，transparent 为真时状态栏透明 */
    public static void adjustView(Activity activity, View view, boolean transparent) {
        if (transparent) {
            setStatusBarColor(activity, Color.TRANSPARENT);
        }
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + DensityUtils.getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    static void setStatusFont(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
