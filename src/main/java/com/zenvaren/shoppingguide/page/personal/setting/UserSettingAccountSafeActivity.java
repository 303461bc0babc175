package com.zenvaren.shoppingguide.page.personal.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.lordatix.lib_base.prefs.UserUtils;
import com.zenvaren.shoppingguide.base.ActivityCollector;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;

/**
 * 账号与安全：绑定手机号（验证）、注销账号
 */
public class UserSettingAccountSafeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getInstance().addActivity(this); // 加入 Activity 堆栈
        SettingListPage page = new SettingListPage(this, "账号与安全");
        String phone = UserUtils.getPhone(getApplicationContext());
        String phoneShow = TextUtils.isEmpty(phone) || phone.length() < 11 ? "未绑定"
                : phone.substring(0, 3) + "****" + phone.substring(7);
        page.addItem("手机号  " + phoneShow, v -> IntentNavigator.openVerifyPhone(this));
        page.addItem("注销账号", v -> IntentNavigator.openCancelAccount(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.getInstance().removeActivity(this);
    }
}
