package com.zenvaren.shoppingguide.util.update;

import android.content.Context;

import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;

/**
 * 更新弹窗用：安装包是否已下载
 */
public class ApkDownloadChecker {

    public static boolean isDownloaded(Context context, Update_Info_Bean bean) {
        return UpdateApkChecker.isApkDownloaded(context, bean);
    }
}
