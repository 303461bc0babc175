package com.lordatix.lib_base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.display.StatusBarUtils;

/**
 * 沉浸式状态栏：状态栏透明、标题栏让出状态栏高度，darkFont 为真时状态栏用深色字体
 */
public class ImmersiveBarUtils {

    protected ImmersiveBarUtils() {
    }

    public static void setImmersiveTitleBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersive(activity);
        fitStatusBarPadding(activity, titleBar);
        if (darkFont) {
            StatusBarUtils.setDarkStatusFont(activity);
        } else {
            StatusBarUtils.setLightStatusFont(activity);
        }
    }

    public static void setImmersive(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void setTitleBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void setTitleBarStyle(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void setStatusBarImmersive(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void applyImmersiveTitleBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void fitTitleBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void initImmersiveTitle(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void fitStatusBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    /** 在碎片等只有 Context 的地方调用：是 Activity 时完整设置，否则只让出状态栏高度 */
    public static void setTitleBarPadding(Context context, View titleBar, boolean darkFont) {
        if (context instanceof Activity) {
            setImmersiveTitleBar((Activity) context, titleBar, darkFont);
        } else if (titleBar != null) {
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + DensityUtils.getStatusBarHeight(context),
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    public static void setStatusBarPadding(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void setImmersiveBar(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    public static void setImmersiveBarCompat(Activity activity, View titleBar, boolean darkFont) {
        setImmersiveTitleBar(activity, titleBar, darkFont);
    }

    /** 状态栏透明，内容延伸到状态栏下 */
    public static void setImmersive(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void initImmersive(Activity activity) {
        setImmersive(activity);
    }

    public static void setDefaultTextColor(Activity activity) {
        StatusBarUtils.setDarkStatusFont(activity);
    }

    public static void setCustomTextColor(Activity activity) {
        StatusBarUtils.setLightStatusFont(activity);
    }

    private static void fitStatusBarPadding(Context activity, View titleBar) {
        if (titleBar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height > 0) {
            titleBar.getLayoutParams().height += statusBarHeight;
        }
    }
}
