package com.zenvaren.shoppingguide.util.login.jump;

import android.content.Context;

import com.lordatix.lib_base.entity.JumpBean;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

/**
 * 运营位跳转
 */
public class JumpRouter {

    public static void jump(Context context, JumpBean jumpBean, String route) {
        JumpHelper.jump(context, jumpBean, route);
    }
}
