package com.zenvaren.shoppingguide.page.personal;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.personal.cancle_account.CanCelAccountActivity;
import com.zenvaren.shoppingguide.page.personal.fans.FansChildActivity;
import com.zenvaren.shoppingguide.page.personal.fans.FansTabActivity;
import com.zenvaren.shoppingguide.page.personal.invite.InviteActivity;
import com.zenvaren.shoppingguide.page.personal.setting.PersonalAboutUsActivity;
import com.zenvaren.shoppingguide.page.personal.setting.PersonalAppGuideActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingAccountSafeActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNotificationActivity;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingUserInfoActivity;
import com.zenvaren.shoppingguide.page.proxy.EarningsWithdrawActivity;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 个人中心：登录后“我的”显示用户的数字与入口；设置（个人资料、消息通知、关于我们、使用指南）、账号与安全（有余额时，哪怕几角，不能注销）、退出登录；粉丝与邀请。
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void mineShowsTheUsersFiguresAndEntries() throws Exception {
        MineFragment mine = MineSteps.openMine(MineSteps.openIndex());
        String shown = shows(mine.getView(), "导购小达人");
        // data.json 的 user：邀请码、可提现余额；签到信息；模板的入口
        assertTrue(shown, shown.contains("GD8866") && shown.contains("326.5") && shown.contains("1天没签到了～"));
        assertTrue(shown, shown.contains("我的订单") && shown.contains("我的粉丝") && shown.contains("订单查询"));
        // “我的收益”是带分的余额
        shows((View) MineSteps.find(mine.getView(), "我的收益").getParent(), "326.5");
    }

    @Test
    public void settingsShowAccountAndLogOut() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        // 先提现 326 元，余下 0.50 元
        assertTrue(mine.getView().findViewById(R.id.layout_money_withdraw).performClick());
        EarningsWithdrawActivity withdraw = AppStart.next(index, EarningsWithdrawActivity.class);
        shows(withdraw.getWindow().getDecorView(), "326.5");
        assertNotNull("withdrawal refused", MineSteps.withdraw(withdraw, "326"));
        assertTrue(mine.getView().findViewById(R.id.icon_setting).performClick());
        UserSettingNewActivity settings = AppStart.next(index, UserSettingNewActivity.class);
        View page = settings.getWindow().getDecorView();
        click(page, "个人资料");
        shows(AppStart.next(settings, UserSettingUserInfoActivity.class).getWindow().getDecorView(), "导购小达人");
        click(page, "消息通知");
        shows(AppStart.next(settings, UserSettingNotificationActivity.class).getWindow().getDecorView(), "接收推送消息");
        click(page, "关于我们");
        shows(AppStart.next(settings, PersonalAboutUsActivity.class).getWindow().getDecorView(), "版本号：1.0.0");
        click(page, "使用指南");
        PersonalAppGuideActivity guide = AppStart.next(settings, PersonalAppGuideActivity.class);
        assertEquals(3, guide.getViewPager().getAdapter().getCount());
        guide.getViewPager().setCurrentItem(2);
        assertEquals(View.GONE, guide.findViewById(R.id.tab_launcher_guide).getVisibility());
        click(page, "账号与安全");
        UserSettingAccountSafeActivity safe = AppStart.next(settings, UserSettingAccountSafeActivity.class);
        shows(safe.getWindow().getDecorView(), "138****8000");
        // 注销账号：余额（哪怕只有几角）未提现时不能申请
        click(safe.getWindow().getDecorView(), "注销账号");
        CanCelAccountActivity cancel = AppStart.next(safe, CanCelAccountActivity.class);
        shows(cancel.getWindow().getDecorView(), "当前账户余额：0.5元");
        assertTrue(cancel.findViewById(R.id.btn_cancel_account_next).performClick());
        assertEquals("账户内尚有未提现收益，请先提现", String.valueOf(ShadowToast.getTextOfLatestToast()));

        click(page, "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确定");
        assertFalse(UserSession.getInstance().isLoggedIn(settings));
    }

    @Test
    public void fansTabsAndInvite() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "我的粉丝");
        FansTabActivity fans = AppStart.next(index, FansTabActivity.class);
        String shown = shows(fans.getWindow().getDecorView(), "小红");
        assertTrue(shown, shown.contains("阿强") && shown.contains("3人"));
        // 小红邀请的粉丝：data.json 里 parentId 为小红的
        click(fans.getWindow().getDecorView(), "邀请1人");
        shown = shows(AppStart.next(fans, FansChildActivity.class).getWindow().getDecorView(), "购物达人");
        assertTrue(shown, shown.contains("小红的粉丝") && !shown.contains("139****1111") && !shown.contains("阿强"));

        click(mine.getView(), "邀请好友");
        shows(AppStart.next(index, InviteActivity.class).getWindow().getDecorView(), "邀请码：GD8866");
    }
}
