package com.zenvaren.shoppingguide.util.update;

import java.io.File;

/**
 * 已下载的安装包文件
 */
public class ApkFileHelper {

    public static File getApkFile() {
        String path = ApkPathProvider.getApkPath();
        return path == null ? null : new File(path);
    }
}
