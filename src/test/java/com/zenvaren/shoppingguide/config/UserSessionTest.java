package com.zenvaren.shoppingguide.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordatix.lib_base.entity.ProxyMineTopUserModel;
import com.lordatix.lib_base.entity.ResponseUser;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_net.api.RequestParams;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    static final String LOGIN_JSON = "{\"data\":{\"uid\":\"u42\",\"nick\":\"小明\",\"invokeToken\":\"tok-42\","
            + "\"inviteCode\":\"INV9\",\"isAuthorized\":1,\"isBindAlipay\":\"1\"}}";

    /** 登录页收到接口返回后的保存 */
    public static void logIn(Context context) {
        ResponseUser response = new Gson().fromJson(LOGIN_JSON, ResponseUser.class);
        UserSession.getInstance().saveLogin(context, response, "13800000000");
    }

    @Test
    public void loginIsKeptAndLogoutClearsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UserSession session = UserSession.getInstance();
        logIn(activity);

        assertTrue(session.isLoggedIn(activity));
        assertEquals("u42", RequestParams.getLoggedInUser(activity).getU_id());
        assertEquals("tok-42", UserUtils.getAuthToken(activity));
        assertEquals("INV9", session.getInviteCode(activity));
        assertTrue(session.isTaobaoAuthorized(activity));
        // “我的”页取回的代理身份
        session.saveProxyUser(activity, new Gson().fromJson("{\"identity\":2}", ProxyMineTopUserModel.class));

        // 设置页“退出登录”确认框，点“确定”
        IntentNavigator.showLogoutDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确定").performClick();

        assertFalse(session.isLoggedIn(activity));
        assertEquals("", UserUtils.getAuthToken(activity));
        assertEquals("", UserUtils.getPhone(activity));
        assertEquals("", session.getInviteCode(activity));
        assertFalse(session.isTaobaoAuthorized(activity));
        assertEquals(0, session.getIdentity(activity));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
