/*
 * Answers questions about other apps on the device through PackageManager and ActivityManager:
 * whether a package is installed, whether an explicit activity class resolves, and whether a
 * package owns the top activity of the most recent task. Each method is a stateless static query
 * with no shared fields.
 */
package com.zenvaren.shoppingguide.util.login;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class AppPackageUtil {

    /**
     * Null or empty names return false before any lookup; otherwise a NameNotFoundException from
     * getApplicationInfo is what signals not installed. GET_UNINSTALLED_PACKAGES also matches apps
     * that were uninstalled but kept their data directory.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean canLaunchActivity(Context context, String packageName, String className) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        // True only when the explicit component resolves; a missing package or class gives null
        // and so false.
        return context.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * Collects every installed package name and checks membership, so a null or empty list gives
     * false.
     */
    private static boolean hasInstalledPackage(Context context, String packageName) {
        List<PackageInfo> pInfo = context.getApplicationContext().getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                pName.add(pInfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);
    }

    public static boolean isAppForeground(Context context, String pkg) {
        Logger.debug("ObserveOtherAppUtil_isForeground---->" + pkg);
        if (context == null || TextUtils.isEmpty(pkg)) {
            return false;
        }
        boolean isForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested, so the result compares pkg with that task's top
        // activity package and is false when the list is empty.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        if (list != null && list.size() > 0 && pkg.equals(list.get(0).topActivity.getPackageName())) {
            isForeground = true;
        }
        return isForeground;
    }

}
