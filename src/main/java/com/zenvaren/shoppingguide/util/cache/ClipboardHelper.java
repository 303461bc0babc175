package com.zenvaren.shoppingguide.util.cache;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.dao.cache.ClipboardCache;
import com.lordatix.lib_base.log.Logger;

public class ClipboardHelper {

    public static int sdkVersion = 0;
    public static int clipboardMinSdk = 11;

    static {
        sdkVersion = Build.VERSION.SDK_INT;
    }

    public static void addResumeListener(final Context context) {

        if (sdkVersion > clipboardMinSdk) {

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    String clipboardStr = getClipboardText();
                    String activityName = "";
                    try {
                        activityName = ((Activity) context).getLocalClassName();
                    } catch (Exception e) {
                        // context 不是 Activity 时忽略
                    }
                    Logger.debug("ClipboardUtil--onClipboardChangeResume-clipboardStr->" + activityName + "--" + clipboardStr);
                    ClipboardCache.save(clipboardStr);
                }
            });
        }
    }

    public static void addPauseListener(final Context context) {

        if (sdkVersion > clipboardMinSdk) {

            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    String clipboardStr = getClipboardText();
                    ClipboardCache.clear();
                    String activityName = "";
                    try {
                        activityName = ((Activity) context).getLocalClassName();
                    } catch (Exception e) {
                        // context 不是 Activity 时忽略
                    }
                    Logger.debug("ClipboardUtil--onClipboardChangePause-clipboardStr->" + activityName + "--" + clipboardStr);
                }
            });
        }
    }

    public static void removeListener(Context context) {
        if (sdkVersion > clipboardMinSdk) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.removePrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {

                }
            });
        }
    }

    public static void copyToClipboard(String text) {
        Context context = GuideApplication.getAppContext();
        try {
            android.text.ClipboardManager cm = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(text);
            ClipboardCache.save(text);
        } catch (Exception e) {
            Logger.error("ClipboardUtil-copyToClipboard->" + Log.getStackTraceString(e));
        }
    }

    public static String getClipboardText(){
        ClipboardManager clipboardManager = (ClipboardManager) GuideApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = clipboardManager.getPrimaryClip();
        String clipboardStr = "";
        if (data != null && data.getItemCount() > 0) {
            ClipData.Item item = data.getItemAt(0);
            if (item != null && item.getText() != null) {
                clipboardStr = item.getText().toString();
            }
        }
        return clipboardStr;
    }

    /**
     * 页面可见时开始监听剪贴板
     */
    public static void startListen(Context context) {
        addResumeListener(context);
    }

    /**
     * 页面不可见时清掉缓存的剪贴板内容
     */
    public static void stopListen(Context context) {
        addPauseListener(context);
    }
}
