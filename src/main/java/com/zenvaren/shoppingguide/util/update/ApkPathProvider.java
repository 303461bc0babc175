package com.zenvaren.shoppingguide.util.update;

import android.content.Context;
import android.os.Environment;

import com.zenvaren.shoppingguide.GuideApplication;

import java.io.File;

/**
 * 更新安装包的保存位置
 */
public class ApkPathProvider {
    private static String apkPath;

    public static File getApkDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String buildApkPath(Context context, String fileName) {
        apkPath = new File(getApkDir(context), fileName).getAbsolutePath();
        return apkPath;
    }

    /**
     * 最近一次检查或下载的安装包路径
     */
    public static String getApkPath() {
        return apkPath;
    }

    public static String getApkFilePath() {
        return apkPath;
    }

    static Context appContext() {
        return GuideApplication.getAppContext();
    }
}
