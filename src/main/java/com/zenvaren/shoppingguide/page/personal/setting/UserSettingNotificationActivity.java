package com.zenvaren.shoppingguide.page.personal.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AppCompatActivity;

import com.zenvaren.shoppingguide.base.ActivityCollector;

/**
 * 消息通知设置：推送开关（本地保存），跳转系统通知设置
 */
public class UserSettingNotificationActivity extends AppCompatActivity {

    private static final String PREFS = "notification_setting";
    public static final String KEY_PUSH = "push_enabled";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this); // 加入 Activity 堆栈
        SettingListPage page = new SettingListPage(this, "消息通知");
        final SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        page.addSwitch("接收推送消息", prefs.getBoolean(KEY_PUSH, true),
                (button, checked) -> prefs.edit().putBoolean(KEY_PUSH, checked).apply());
        boolean systemEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        page.addItem("系统通知：" + (systemEnabled ? "已开启" : "已关闭") + "，点击去设置", v -> openSystemSetting());
    }

    private void openSystemSetting() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }
}
