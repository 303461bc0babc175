/*
 * Measures and empties fixed app cache locations: named folders under the internal cache dir, a
 * video-cache folder under the external cache dir, the app_webview data folder, and the whole
 * external cache dir. getCacheSize adds these up with the recursive getDirectorySize and renders
 * the total with formatSize. clearCache works through the same places with deleteOldFiles, posting
 * messages to the caller's Handler between steps. The deleteOld methods recurse depth first and
 * delete entries last modified before the given time, and two of them also try to remove the
 * directory itself.
 */
package com.zenvaren.shoppingguide.util.cache;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.lordatix.lib_base.log.Logger;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存清理工具
 */
public class CacheCleanUtil {
    /**
     * 计算缓存大小
     */
    public static String getCacheSize(Context context) {
        File httpCacheDir = new File(context.getCacheDir() + "/HttpCache");
        File imageCacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
        File glideImageCacheDir = new File(context.getCacheDir() + "/glide_image_cache");
        // getExternalCacheDir() returns null when external storage is unavailable. The path then
        // starts with "null", is not a directory, and adds 0.
        File videoCacheDir = new File(context.getExternalCacheDir() + "/video-cache");
        Logger.log("CacheCleanUtil_cacheSize--videoCacheDir-->" + videoCacheDir);


        File webViewCacheDir = new File("/data/data/" + context.getPackageName() + "/app_webview");
        File defaultWebViewCacheDir = new File(context.getCacheDir() + "/org.chromium.android_webview");
        long cacheSize = getDirectorySize(httpCacheDir);
        cacheSize += getDirectorySize(imageCacheDir);
        cacheSize += getDirectorySize(glideImageCacheDir);
        cacheSize += getDirectorySize(webViewCacheDir);
        cacheSize += getDirectorySize(defaultWebViewCacheDir);
        cacheSize += getDirectorySize(videoCacheDir);
        if (isSdkAtLeast(8)) {
            // Android 2.2 及以上再统计外部 cache 目录
            cacheSize += getDirectorySize(getExternalCacheFile(context));
        }
        // Returns an empty string, not a zero size, when every location is missing or empty.
        if (cacheSize > 0) return formatSize(cacheSize);
        return "";
    }

    /**
     * 获取文件夹大小
     */
    public static long getDirectorySize(File dir) {
        long dirSize = 0;
        // Null, missing and plain-file arguments give 0. Each subdirectory adds its own length()
        // plus everything beneath it, so the figure includes directory entry sizes.
        if (dir != null && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        dirSize += file.length();
                    } else if (file.isDirectory()) {
                        dirSize += file.length();
                        dirSize += getDirectorySize(file); // 递归调用继续统计
                    }
                }
            }
        }
        return dirSize;
    }

    /**
     * 辅助方法 :. 判断当前SDK版本是否>=指定版本
     */
    public static boolean isSdkAtLeast(int version) {
        return Build.VERSION.SDK_INT >= version;
    }


    // API 8 及以上用 getExternalCacheDir() 获取外部存储上的应用缓存目录
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheFile(Context context) {
        return context.getExternalCacheDir();
    }


    /**
     * 单位
     */
    public static String formatSize(long size) {
        String suffix = null;
        // The "#.00" pattern always prints two decimals and drops a zero integer part: 512 bytes
        // gives "512.00B", 1536 gives "1.50K", and 0 would give ".00B".
        DecimalFormat df = new DecimalFormat("#.00");

        if (size < 1024) {
            suffix = df.format((double) size) + "B";
        } else if (size < 1048576) {
            suffix = df.format(size / (double) 1024) + "K";
        } else if (size < 1073741824) {
            // From 1 MB up to 10 MB the value keeps two decimals: 5242880 gives "5.00M". From 10
            // MB, integer division truncates, so 15990000 gives "15M".
            if (size < 10485760L) {//小于 10MB
                suffix = df.format(size / (double) 1048576) + "M";
            } else {
                suffix = (size / 1048576) + "M";
            }
        } else {
            // At 1 GB and above, two decimals are used: 1610612736 gives "1.50G".
            suffix = df.format(size / (double) 1073741824) + "G";
        }

        return suffix;
    }

    /**
     * 清除缓存
     */
    public static void clearCache(final Context context, Handler handler) {
        // handler must not be null. All deletion runs synchronously on the calling thread, while
        // the messages are delivered on the handler's looper. The what values rise from 0 to 100
        // across the steps.
        Message msg0 = handler.obtainMessage();
        msg0.what = 0;
        msg0.sendToTarget();

        File videoCacheDir = new File(context.getExternalCacheDir() + "/video-cache");
        Logger.log("CacheCleanUtil_clearCache--videoCacheDir-->" + videoCacheDir);
        // Passing the current time selects every entry last modified before now, which in practice
        // is everything already present.
        deleteOldFiles(videoCacheDir, System.currentTimeMillis());
        Message msg1 = handler.obtainMessage();
        msg1.what = 10;
        msg1.sendToTarget();

        File httpCacheDir = new File(context.getCacheDir() + "/HttpCache");
        deleteOldFiles(httpCacheDir, System.currentTimeMillis());
        Logger.log("CacheCleanUtil_clearCache--httpCacheDir-->" + httpCacheDir);
        Message msg3 = handler.obtainMessage();
        msg3.what = 30;
        msg3.sendToTarget();

        File imageCacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
        deleteOldFiles(imageCacheDir, System.currentTimeMillis());
        Logger.log("CacheCleanUtil_clearCache--imageCacheDir-->" + imageCacheDir);
        Message msg5 = handler.obtainMessage();
        msg5.what = 50;
        msg5.sendToTarget();

        File GlideimageCacheDir = new File(context.getCacheDir() + "/glide_image_cache");
        deleteOldFiles(GlideimageCacheDir, System.currentTimeMillis());
        Logger.log("CacheCleanUtil_clearCache--glideImageCacheDir-->" + GlideimageCacheDir);
        Message msg6 = handler.obtainMessage();
        msg6.what = 60;
        msg6.sendToTarget();

        File webViewCacheDir1 = new File("/data/data/" + context.getPackageName() + "/app_webview");
        deleteOldFiles(webViewCacheDir1, System.currentTimeMillis());
        Logger.log("CacheCleanUtil_clearCache--webViewCacheDir1-->" + webViewCacheDir1);
        Message msg7 = handler.obtainMessage();
        msg7.what = 80;
        msg7.sendToTarget();

        File webViewCacheDir2 = null;
        // This step clears the whole external cache dir and sends no message of its own.
        if (isSdkAtLeast(8)) {
            // Android 2.2 及以上清理外部 cache 目录
            webViewCacheDir2 = getExternalCacheFile(context);
            deleteOldFiles(webViewCacheDir2, System.currentTimeMillis());
        }


        File webViewCacheDir3 = new File(context.getCacheDir() + "/org.chromium.android_webview");
        deleteOldFiles(webViewCacheDir3, System.currentTimeMillis());
        Logger.log("CacheCleanUtil_clearCache--webViewCacheDir2-->" + webViewCacheDir3);
        Message msg9 = handler.obtainMessage();
        // This is the last message, sent after every location has been processed.
        msg9.what = 100;
        msg9.sendToTarget();
    }

    /**
     * 清理指定文件夹内容
     *
     * @param nowTime 当前系统时间
     * @return 删除文件的数目
     */
    public static int deleteOldFiles(File dir, long nowTime) {
        int delFiles = 0;

        if (dir != null && dir.isDirectory()) {
            try {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Recursing first empties the subdirectory so the delete below can remove
                        // it; File.delete() fails on a non-empty directory.
                        if (file.isDirectory()) {
                            delFiles += deleteOldFiles(file, nowTime);
                        }
                        // The returned count includes both files and directories that were
                        // removed.
                        if (file.lastModified() < nowTime) {
                            if (file.delete()) {
                                delFiles++;
                            }
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        return delFiles;
    }


    /**
     * 清理指定文件夹内容和自己本身
     *
     * @param nowTime 当前系统时间
     * @return 删除文件的数目
     */
    public static int deleteOldFilesAndDir(File dir, long nowTime) {
        int delFiles = 0;
        try {
            if (dir != null && dir.isDirectory()) {
                // listFiles() is used without a null check here. A null result throws inside the
                // try, is caught, and leaves that directory untouched apart from a printed stack
                // trace.
                for (File file : dir.listFiles()) {
                    if (file.isDirectory()) {
                        delFiles += deleteOldFilesAndDir(file, nowTime);
                    }
                    if (file.lastModified() < nowTime) {
                        if (file.delete()) {
                            delFiles++;
                        }
                    }
                }
                //删除自己本身
                dir.delete();
            }
        } catch (Exception e){
            e.printStackTrace();
        }


        return delFiles;
    }


    /**
     * 清理指定文件夹内容和自己本身，名称为 folderName 的文件夹除外
     *
     * @param nowTime 当前系统时间
     * @return 删除文件的数目
     */
    public static int deleteOldFilesExcludingDir(String folderName, File dir, long nowTime) {
        int delFiles = 0;

        if (dir != null && dir.isDirectory()) {
            String dir_name = dir.getName();
            //排除指定的文件夹
            if (!dir_name.equals(folderName)) {
                // Prints the name of each directory visited to standard output.
                System.out.println("dir_name__" + dir_name);
                try {
                    for (File file : dir.listFiles()) {
                        if (file.isDirectory()) {
                            delFiles += deleteOldFilesExcludingDir(folderName, file, nowTime);
                        }
                        // A child directory named folderName is skipped by the recursion but still
                        // reaches this delete, which removes it only if it is already empty.
                        if (file.lastModified() < nowTime) {
                            if (file.delete()) {
                                delFiles++;
                            }
                        }
                    }
                    //删除自己本身
                    dir.delete();
                }  catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        return delFiles;
    }

}
