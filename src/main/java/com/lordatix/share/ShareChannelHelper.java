package com.lordatix.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过系统分享把本地图片发到微信好友、QQ、微博，或打开微信
 */
public class ShareChannelHelper {

    private static final String WECHAT = "com.tencent.mm";
    private static final String WECHAT_FRIEND_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String WEIBO = "com.sina.weibo";

    public static void shareToWechatFriend(Activity activity, List<String> imagePaths) {
        Intent intent = buildImagesIntent(activity, imagePaths);
        intent.setComponent(new ComponentName(WECHAT, WECHAT_FRIEND_UI));
        start(activity, intent, "微信");
    }

    public static void shareToQQ(Activity activity, List<String> imagePaths) {
        Intent intent = buildImagesIntent(activity, imagePaths);
        intent.setPackage(QQ);
        start(activity, intent, "QQ");
    }

    public static void shareToWeibo(Activity activity, List<String> imagePaths) {
        Intent intent = buildImagesIntent(activity, imagePaths);
        intent.setPackage(WEIBO);
        start(activity, intent, "微博");
    }

    /** 打开微信（用户自行发朋友圈） */
    public static void openWechatMoments(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT);
        if (intent == null) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private static Intent buildImagesIntent(Activity activity, List<String> imagePaths) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (imagePaths != null) {
            for (String path : imagePaths) {
                uris.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)));
            }
        }
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setType("image/*");
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else if (!uris.isEmpty()) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private static void start(Activity activity, Intent intent, String appName) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, "请先安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
