/*
 * Handles taps on notifications posted by NotificationHelper. It reads the serialized JumpBean
 * from the broadcast, then navigates at once if the app's process is running, or else launches
 * IndexActivity carrying the JumpBean.
 */
package com.zenvaren.shoppingguide.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvaren.shoppingguide.GuideApplication;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.util.cache.AppProcessChecker;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.channel.ChannelUtil;

/**
 * @desc 用于处理个推通知消息点击事件
 */
public class PushNotiyClickReceiver extends BroadcastReceiver {
    private Context context;
    private Intent intent;
    private String action;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are kept in fields for handleJump and are overwritten on each
        // broadcast.
        this.context = context;
        this.intent = intent;
        action = this.intent.getAction();

        if (intent.hasExtra("intentBean")) {
            JumpBean intentBean = (JumpBean) this.intent.getSerializableExtra("intentBean");
            handleJump(intentBean);
        }
    }

    private void handleJump(JumpBean intentBean) {
        if (intentBean != null) {
            // 判断应用是否已经启动
            boolean isRun = AppProcessChecker.isProcessRunning(context, ChannelUtil.getProcessName(context.getApplicationContext()));
            if (isRun) {
                // When the process is running, JumpHelper navigates from the GuideApplication
                // instance and marks the source as "push".
                JumpHelper.jump(GuideApplication.getInstance(), intentBean, "push");
            } else {
                Intent indexIntent = new Intent(context, IndexActivity.class);

                Bundle open_bundle = new Bundle();
                // IndexActivity receives the bean under the key "JumpBean", not "intentBean".
                open_bundle.putSerializable("JumpBean", intentBean);
                indexIntent.putExtras(open_bundle);
                indexIntent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // This flag is needed because a receiver's context is not an Activity.
                indexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(indexIntent);
            }
        }
    }
}
