package com.zenvaren.shoppingguide.util.update;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import java.io.File;

/**
 * 更新弹窗用：安装 / 下载
 */
public class AppUpdateHelper {

    public static void installApk(Activity activity, File apkFile) {
        if (apkFile != null) {
            AppUpdateManager.installApk(activity, apkFile.getAbsolutePath());
        }
    }

    public static void download(Activity activity, FragmentManager fragmentManager, DownloadTask task) {
        AppUpdateManager.startDownload(activity, fragmentManager, task);
    }
}
