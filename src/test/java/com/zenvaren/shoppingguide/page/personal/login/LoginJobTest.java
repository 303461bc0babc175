package com.zenvaren.shoppingguide.page.personal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.GuideServer;

/**
 * 登录（JOBS.md 16）：“我的”Tab 的登录入口 -> LoginActivity，手机号 + 替身服务发出的验证码登录；错误验证码不登录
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
        Fragment mine = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            mine = f instanceof MineFragment ? f : mine;
        }
        assertNotNull("no MineFragment", mine);
        assertTrue(mine.getView().findViewById(R.id.tv_personal_login_register).performClick());
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        ((EditText) login.findViewById(R.id.edt_phone_code_phone)).setText(PHONE);
        assertTrue(login.findViewById(R.id.btn_phone_code_send).performClick());
        assertTrue("no code issued", await(() -> "验证码已发送".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        String code = GuideServer.lastCode(PHONE);
        assertNotNull(code);

        // 错误的验证码（既不是发出的码，也不是该用户的密码）被拒绝
        String wrong = code.equals("000000") ? "000001" : "000000";
        submit(login, wrong);
        assertTrue(await(() -> "验证码错误或已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(UserSession.getInstance().isLoggedIn(login));
        assertFalse(login.isFinishing());

        submit(login, code);
        assertTrue("login screen not finished", await(login::isFinishing));
        assertTrue(UserSession.getInstance().isLoggedIn(login));
    }

    private static void submit(Activity login, String code) {
        ((EditText) login.findViewById(R.id.edt_phone_code_code)).setText(code);
        assertTrue(login.findViewById(R.id.btn_phone_code_submit).performClick());
    }

    /** 运行主线程和后台请求，直到 done 或 8 秒（真实时间） */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }
}
