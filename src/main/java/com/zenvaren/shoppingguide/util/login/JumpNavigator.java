package com.zenvaren.shoppingguide.util.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.web.TbWebAuthActivity;

/**
 * 登录注册与淘宝授权的跳转
 */
public class JumpNavigator {
    /** 淘宝授权页，授权完成后回到 is_authority */
    public static final String TB_AUTH_URL = "http://api.guide.example/go_app_api/?r=taobao/auth";

    public static void toTaobaoAuth(Context context) {
        start(context, TbWebAuthActivity.newIntent(context, TB_AUTH_URL));
    }

    public static void toTbAuth(Activity activity) {
        toTaobaoAuth(activity);
    }

    public static void openTbAuth(Context context) {
        toTaobaoAuth(context);
    }

    public static void jumpToTaobaoAuth(Activity activity) {
        toTaobaoAuth(activity);
    }

    public static void toRegister(Context context) {
        start(context, LoginActivity.createIntent(context));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
