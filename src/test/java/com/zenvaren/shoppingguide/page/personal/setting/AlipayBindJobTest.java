package com.zenvaren.shoppingguide.page.personal.setting;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.GuideServer;

/**
 * 绑定支付宝：设置 -> 绑定支付宝；姓名、账号为空时不提交；填好并用发出的验证码绑定后关闭页面。
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void bindAlipayNeedsNameAccountAndCode() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        assertTrue(mine.getView().findViewById(R.id.icon_setting).performClick());
        UserSettingNewActivity settings = AppStart.next(index, UserSettingNewActivity.class);
        click(settings.getWindow().getDecorView(), "绑定支付宝");
        SettingAlipayBindActivity bind = AppStart.next(settings, SettingAlipayBindActivity.class);

        assertTrue(bind.findViewById(R.id.tv_alipay_binding).performClick());
        assertEquals("请填写真实姓名和支付宝账号", String.valueOf(ShadowToast.getTextOfLatestToast()));

        ((EditText) bind.findViewById(R.id.edt_alipay_real_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.edt_alipay_account)).setText("zhangsan@example.com");
        ((EditText) bind.findViewById(R.id.edt_alipay_phone)).setText("13800138000");
        assertTrue(bind.findViewById(R.id.tv_alipay_get_code).performClick());
        assertTrue("no code issued", AppStart.await(() -> GuideServer.lastCode("13800138000") != null));
        ((EditText) bind.findViewById(R.id.edt_alipay_verification_code)).setText(GuideServer.lastCode("13800138000"));
        assertTrue(bind.findViewById(R.id.tv_alipay_binding).performClick());
        assertTrue("not bound", AppStart.await(bind::isFinishing));
        assertEquals("绑定成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
