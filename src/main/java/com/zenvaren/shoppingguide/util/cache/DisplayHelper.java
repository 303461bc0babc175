package com.zenvaren.shoppingguide.util.cache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zenvaren.shoppingguide.GuideApplication;

public class DisplayHelper {

    public static int dpToPx(double dp) {
        float scale = GuideApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    public static int dp2px(double dp) {
        return dpToPx(dp);
    }

    public static int dpToPxFromDouble(double dp) {
        return dpToPx(dp);
    }

    public static int pxToDp(double px) {
        float scale = GuideApplication.getAppContext().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5);
    }

    // 获取屏幕尺寸
    public static int[] getScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = GuideApplication.getAppContext().getApplicationContext().getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return new int[]{screenWidth, screenHeight};
    }

    // 获取屏幕宽度
    public static int getScreenWidth() {
        DisplayMetrics dm = GuideApplication.getAppContext().getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getDisplayWidth() {
        WindowManager wm = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        return display.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getDisplayHeight() {
        WindowManager wm = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics display = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(display);
        return display.heightPixels;
    }

    public static int getStatusBarHeight() {
        int result = -1;
        Resources resources = GuideApplication.getAppContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static boolean isKeyboardShown() {

        Rect r = new Rect();
        try {
            Activity activityContext = GuideApplication.getCurrentActivity();
            activityContext.getWindow().

                    getDecorView().

                    getWindowVisibleDisplayFrame(r);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int screenHeight = r.height();
        int statusBarHeight = getStatusBarHeight();
        int keyboardHeight = getDisplayHeight() - statusBarHeight;

        return screenHeight != keyboardHeight;
    }

    /**
     * 获取屏幕的实际高度（包含系统装饰区域）
     */
    public static int getRealScreenHeight() {
        WindowManager windowManager = (WindowManager) GuideApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }
}
