package com.zenvaren.shoppingguide.util.download;

import android.app.NotificationManager;
import android.content.Context;

import com.zenvaren.shoppingguide.GuideApplication;

/**
 * 下载相关的通知
 */
public class ApkPathProvider extends com.zenvaren.shoppingguide.util.update.ApkPathProvider {

    public static void clearNotification(int notificationId) {
        Context context = GuideApplication.getAppContext();
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(notificationId);
        }
    }
}
