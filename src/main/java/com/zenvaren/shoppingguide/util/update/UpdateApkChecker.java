package com.zenvaren.shoppingguide.util.update;

import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.zenvaren.shoppingguide.util.crypto.Md5Util;

import java.io.File;

/**
 * 判断新版本安装包是否已下载完成
 */
public class UpdateApkChecker {

    public static boolean isApkDownloaded(Context context, Update_Info_Bean bean) {
        if (context == null || bean == null || TextUtils.isEmpty(bean.getApk_name())) {
            return false;
        }
        String path = ApkPathProvider.buildApkPath(context, bean.getApk_name() + ".apk");
        File file = new File(path);
        if (!file.exists() || file.length() == 0) {
            return false;
        }
        String md5 = bean.getMd5_file();
        return TextUtils.isEmpty(md5) || Md5Util.checkFileMd5(path, md5);
    }
}
