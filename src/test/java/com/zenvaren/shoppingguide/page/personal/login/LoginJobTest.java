package com.zenvaren.shoppingguide.page.personal.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GuideServer;

/**
 * 登录：“我的”Tab 的登录入口 -> LoginActivity，手机号 + 替身服务发出的验证码登录；错误验证码不登录
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /** data.json 中 user.phone */
    private static final String PHONE = "13800138000";

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void loginWithIssuedCodeAndRefuseWrongCode() throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = AppStart.fragment(index, MineFragment.class);
        assertNotNull("no MineFragment", mine);
        assertTrue(mine.getView().findViewById(R.id.tv_personal_login_register).performClick());
        LoginActivity login = AppStart.next(index, LoginActivity.class);

        ((EditText) login.findViewById(R.id.edt_phone_code_phone)).setText(PHONE);
        assertTrue(login.findViewById(R.id.btn_phone_code_send).performClick());
        assertTrue("no code issued", AppStart.await(() -> ShadowToast.showedToast("验证码已发送")));
        String code = GuideServer.lastCode(PHONE);
        assertNotNull(code);

        // 错误的验证码（既不是发出的码，也不是该用户的密码）被拒绝
        String wrong = code.equals("000000") ? "000001" : "000000";
        submit(login, wrong);
        assertTrue(AppStart.await(() -> ShadowToast.showedToast("验证码错误或已失效")));
        assertFalse(UserSession.getInstance().isLoggedIn(login));
        assertFalse(login.isFinishing());

        submit(login, code);
        assertTrue("login screen not finished", AppStart.await(login::isFinishing));
        assertTrue(UserSession.getInstance().isLoggedIn(login));
    }

    private static void submit(Activity login, String code) {
        ((EditText) login.findViewById(R.id.edt_phone_code_code)).setText(code);
        assertTrue(login.findViewById(R.id.btn_phone_code_submit).performClick());
    }
}
