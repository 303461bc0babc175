package com.zenvaren.shoppingguide.page.personal.verify;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountVerifyActivity;
import com.zenvaren.shoppingguide.page.personal.login.LoginActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GuideServer;

/**
 * 验证手机号：设置 -> 账号与安全 -> 手机号，向绑定的手机号发码，错误的码不通过，发出的码通过并关闭页面。
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void verifyBoundPhoneWithIssuedCode() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        assertTrue(mine.getView().findViewById(R.id.icon_setting).performClick());
        UserSettingNewActivity settings = AppStart.next(index, UserSettingNewActivity.class);
        click(settings.getWindow().getDecorView(), "账号与安全");
        UserSettingAccountSafeActivity safe = AppStart.next(settings, UserSettingAccountSafeActivity.class);
        click(safe.getWindow().getDecorView(), "手机号  138****8000");
        InputVerifyPhoneActivity verify = AppStart.next(safe, InputVerifyPhoneActivity.class);

        assertTrue(verify.findViewById(R.id.btn_phone_code_send).performClick());
        assertTrue("no code issued", AppStart.await(() -> GuideServer.lastCode("13800138000") != null));
        String code = GuideServer.lastCode("13800138000");
        EditText edit = verify.findViewById(R.id.edt_phone_code_code);
        edit.setText(code.equals("000000") ? "000001" : "000000");
        assertTrue(verify.findViewById(R.id.btn_phone_code_submit).performClick());
        AppStart.await(() -> false);
        assertFalse("a wrong code passed", verify.isFinishing());

        edit.setText(code);
        assertTrue(verify.findViewById(R.id.btn_phone_code_submit).performClick());
        assertTrue("the issued code did not pass", AppStart.await(verify::isFinishing));
    }

    /** 新用户在登录页登录，设置 -> 账号与安全 -> 注销账号 -> 验证手机号：“账号已注销”后验证页和设置各页都关闭，回到未登录的首页 */
    @Test
    public void cancelledAccountClosesItsScreens() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        View mine = AppStart.fragment(index, MineFragment.class).getView();
        assertTrue(mine.findViewById(R.id.tv_personal_login_register).performClick());
        LoginActivity login = AppStart.next(index, LoginActivity.class);
        submitCode(login, "13900139000");
        assertTrue("not logged in", AppStart.await(login::isFinishing));
        MineSteps.shows(mine, "用户9000");

        assertTrue(mine.findViewById(R.id.icon_setting).performClick());
        // 设置页盖住首页，首页如真机那样暂停，各页关闭后回到前台
        Instrumentation app = InstrumentationRegistry.getInstrumentation();
        app.callActivityOnPause(index);
        UserSettingNewActivity settings = AppStart.next(index, UserSettingNewActivity.class);
        click(settings.getWindow().getDecorView(), "账号与安全");
        UserSettingAccountSafeActivity safe = AppStart.next(settings, UserSettingAccountSafeActivity.class);
        click(safe.getWindow().getDecorView(), "注销账号");
        CanCelAccountActivity notice = AppStart.next(safe, CanCelAccountActivity.class);
        AppStart.await(() -> false);
        assertTrue(notice.findViewById(R.id.btn_cancel_account_next).performClick());
        CanCelAccountVerifyActivity verify = AppStart.next(notice, CanCelAccountVerifyActivity.class);
        submitCode(verify, null);
        assertTrue("screens left open", AppStart.await(() -> verify.isFinishing() && notice.isFinishing()
                && safe.isFinishing() && settings.isFinishing()));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing() || UserSession.getInstance().isLoggedIn(index));
        // 回到首页的“我的”不再显示注销了的用户的昵称、邀请码
        app.callActivityOnResume(index);
        String[] shown = {""};
        AppStart.await(() -> !(shown[0] = AppStart.text(mine)).contains("用户9000") && !shown[0].contains("填写邀请码"));
        assertFalse(shown[0], shown[0].contains("用户9000") || shown[0].contains("填写邀请码"));
    }

    /** 手机号验证表单：（填上手机号、）发码，填入发出的码并提交 */
    private static void submitCode(Activity form, String phone) throws Exception {
        if (phone != null) {
            ((EditText) form.findViewById(R.id.edt_phone_code_phone)).setText(phone);
        }
        String sent = ((EditText) form.findViewById(R.id.edt_phone_code_phone)).getText().toString();
        assertTrue(form.findViewById(R.id.btn_phone_code_send).performClick());
        assertTrue("no code issued", AppStart.await(() -> GuideServer.lastCode(sent) != null));
        ((EditText) form.findViewById(R.id.edt_phone_code_code)).setText(GuideServer.lastCode(sent));
        assertTrue(form.findViewById(R.id.btn_phone_code_submit).performClick());
    }
}
