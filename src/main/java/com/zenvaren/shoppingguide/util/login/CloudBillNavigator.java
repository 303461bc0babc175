package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;

/**
 * 云发单入口
 */
public class CloudBillNavigator {

    /**
     * 尚未开通云发单：打开介绍页
     */
    public static void openIntro(Context context) {
        Intent intent = new Intent(context, FirstEnterCloudActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
