package com.zenvaren.shoppingguide.page.personal.verify;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.GuideServer;

/**
 * 验证手机号（JOBS.md 14）：设置 -> 账号与安全 -> 手机号，向绑定的手机号发码，错误的码不通过，发出的码通过并关闭页面。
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
}
