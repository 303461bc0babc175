package com.zenvaren.shoppingguide.page.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;

/**
 * 设置：个人资料、账号与安全、支付宝、消息通知、清除缓存、新手指引、意见反馈、关于我们、退出登录
 */
public class UserSettingNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this); // 加入 Activity 堆栈
        SettingListPage page = new SettingListPage(this, "设置");
        boolean loggedIn = UserSession.getInstance().isLoggedIn(getApplicationContext());
        if (loggedIn) {
            page.addItem("个人资料", v -> IntentNavigator.openUserInfoSetting(this));
            page.addItem("账号与安全", v -> IntentNavigator.openAccountSafe(this));
            page.addItem("绑定支付宝", v -> startActivity(new Intent(this, SettingAlipayBindActivity.class)));
        }
        page.addItem("消息通知", v -> IntentNavigator.openNotificationSetting(this));
        page.addItem("清除缓存", v -> IntentNavigator.showClearCacheDialog(this));
        page.addItem("使用指南", v -> startActivity(new Intent(this, PersonalAppGuideActivity.class)));
        page.addItem("意见反馈", v -> IntentNavigator.openUserFeedback(this));
        page.addItem("关于我们", v -> IntentNavigator.openAboutUs(this));
        if (loggedIn) {
            page.addItem("退出登录", v -> IntentNavigator.showLogoutDialog(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }
}
