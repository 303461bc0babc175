package com.zenvaren.shoppingguide.util.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载文件的保存位置
 */
public class UpdateApkChecker extends com.zenvaren.shoppingguide.util.update.UpdateApkChecker {

    public static String getSavePath(Context context, String fileName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
