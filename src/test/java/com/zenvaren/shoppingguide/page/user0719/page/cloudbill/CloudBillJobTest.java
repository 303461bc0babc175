package com.zenvaren.shoppingguide.page.user0719.page.cloudbill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.zenvaren.shoppingguide.config.UserSessionTest;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillWebActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.ChooseSourceGroupDialog;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.dataoke.shoppingguide.app1443381.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * 我的页“返单助手” -> 发单助手介绍页 -> 购买服务页（替身的服务列表）-> 确认购买 -> 支付网页 -> 购买记录里待支付的订单。
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBillJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void rebateAssistantOpensIntroBuyPageAndPendingRecord() throws Exception {
        FirstEnterCloudActivity intro = openIntro(StartTest.openIndex());
        BuyCloudBillActivity buy = AppStart.next(intro, BuyCloudBillActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(buy.getWindow().getDecorView())).contains("云发单月卡"));
        assertTrue(shown[0], shown[0].contains("云发单月卡") && shown[0].contains("29.9元") && shown[0].contains("购买记录")
                && shown[0].contains("购买"));

        // 购买：确认对话框 -> 下单 -> 支付页打开替身服务给的支付链接
        assertTrue(buy.findViewById(R.id.buy_cloud_text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String dialog = AppStart.text(sure.getWindow().getDecorView());
        assertTrue(dialog, dialog.contains("云发单月卡") && dialog.contains("确认购买") && dialog.contains("取消"));
        assertTrue(sure.findViewById(R.id.sure_buy_text).performClick());
        assertTrue(AppStart.await(() -> shadowOf(buy).peekNextStartedActivity() != null));
        BuyCloudBillWebActivity web = AppStart.next(buy, BuyCloudBillWebActivity.class);
        assertTrue(AppStart.text(web.getWindow().getDecorView()).contains("云发单月卡"));
        String url = shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("guide.server") + "web/pay?orderNumber=CB"));

        // 购买记录：刚下的单待支付（支付是外部服务，替身不会替它成功）
        assertTrue(buy.findViewById(R.id.buy_record_layout).performClick());
        BuyCloudRecordActivity records = AppStart.next(buy, BuyCloudRecordActivity.class);
        AppStart.await(() -> (shown[0] = AppStart.text(records.getWindow().getDecorView())).contains("待支付"));
        assertTrue(shown[0], shown[0].contains("云发单月卡") && shown[0].contains("待支付") && shown[0].contains("订单号：CB"));
    }

    /** 免费的体验卡：确认后直接开通，介绍页收到开通消息打开发单助手；微信登录只给出二维码，替身从不自己登上 */
    @Test
    public void freeCardOpensCloudBillWhoseWechatStaysSignedOut() throws Exception {
        IndexActivity index = StartTest.openIndex();
        FirstEnterCloudActivity intro = openIntro(index);
        BuyCloudBillActivity buy = AppStart.next(intro, BuyCloudBillActivity.class);
        android.support.v7.widget.RecyclerView list = buy.findViewById(R.id.recycleView);
        assertTrue(AppStart.await(() -> list.getChildCount() == 2));
        assertTrue(AppStart.text(list.getChildAt(1)).contains("云发单体验卡"));
        assertTrue(list.getChildAt(1).findViewById(R.id.buy_cloud_text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.sure_buy_text).performClick());
        assertTrue(AppStart.await(() -> shadowOf(intro).peekNextStartedActivity() != null));
        CloudBillActivity bill = AppStart.next(intro, CloudBillActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(bill.getWindow().getDecorView())).contains("微信未登录"));
        assertTrue(shown[0], shown[0].contains("云发单") && shown[0].contains("微信未登录"));

        // 设置源头群：点选替身的源头群一行，再点确定
        assertTrue(bill.findViewById(R.id.tv_cloud_bill_source).performClick());
        assertTrue(AppStart.await(() -> AppStart.fragment(bill, ChooseSourceGroupDialog.class) != null));
        View groups = AppStart.fragment(bill, ChooseSourceGroupDialog.class).getView();
        android.support.v7.widget.RecyclerView rows = groups.findViewById(R.id.recycleView);
        assertTrue(AppStart.await(() -> rows.getChildCount() == 1 && AppStart.text(rows.getChildAt(0)).contains("导购小达人")));
        assertTrue(rows.getChildAt(0).performClick());
        assertTrue(groups.findViewById(R.id.get_data_text).performClick());
        assertTrue(AppStart.await(() -> ShadowToast.showedToast("已设置源头群：导购小达人")));

        assertTrue(bill.findViewById(R.id.btn_cloud_bill_login).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no WeChat login dialog", bill.getSupportFragmentManager().findFragmentByTag("wx_login") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.text(bill.findViewById(R.id.tv_cloud_bill_login_status)).contains("微信未登录"));

        // 微信未登录：确认微信授权、打开自动发单都被替身拒绝，开关回到关
        Switch wx = bill.findViewById(R.id.switch_cloud_bill_wx);
        wx.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment empower = (android.support.v4.app.DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("wx_empower");
        assertTrue(AppStart.text(empower.getView()), AppStart.text(empower.getView()).contains("立即授权"));
        assertTrue(empower.getView().findViewById(R.id.to_login_text).performClick());
        assertTrue("WeChat authorised while signed out", AppStart.await(() -> !wx.isChecked()));
        Switch slot = bill.findViewById(R.id.switch_cloud_bill_slot);
        slot.setChecked(true);
        assertTrue("sending on while signed out", AppStart.await(() -> !slot.isChecked()));
        assertEquals("微信未登录，请先登录微信", ShadowToast.getTextOfLatestToast());

        // 已开通：再点我的页“返单助手”直接进入发单助手
        rebateAssistantOpens(index, CloudBillActivity.class);

        // 退出登录再登录：同一用户仍直接进入发单助手，另一用户看到介绍页
        IndexActivity home = signOut(index);
        AppStart.logIn(home);
        rebateAssistantOpens(home, CloudBillActivity.class);
        IndexActivity other = signOut(home);
        UserSessionTest.logIn(other);
        rebateAssistantOpens(other, FirstEnterCloudActivity.class);
    }

    /** 我的页设置 -> 退出登录 -> 确定，返回退出后打开的首页 */
    private static IndexActivity signOut(IndexActivity index) throws Exception {
        assertTrue(AppStart.fragment(index, MineFragment.class).getView().findViewById(R.id.icon_setting).performClick());
        UserSettingNewActivity settings = AppStart.next(index, UserSettingNewActivity.class);
        assertTrue(cell(settings.getWindow().getDecorView(), "退出登录").performClick());
        assertTrue(cell(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick());
        return AppStart.next(settings, IndexActivity.class);
    }

    /** 登录后我的页“返单助手” -> 发单助手介绍页 -> 开通服务 */
    private static FirstEnterCloudActivity openIntro(IndexActivity index) throws Exception {
        AppStart.logIn(index);
        FirstEnterCloudActivity intro = rebateAssistantOpens(index, FirstEnterCloudActivity.class);
        String shown = AppStart.text(intro.getWindow().getDecorView());
        assertTrue(shown, shown.contains("发单助手") && shown.contains("开通服务"));
        assertTrue(intro.findViewById(R.id.to_buy_text).performClick());
        return intro;
    }

    /** 点我的页“返单助手”，等它打开的页面（须是 type） */
    private static <T extends android.app.Activity> T rebateAssistantOpens(IndexActivity index, Class<T> type) throws Exception {
        assertTrue(rebateAssistant(index).performClick());
        assertTrue(AppStart.await(() -> shadowOf(index).peekNextStartedActivity() != null
                || shadowOf(index.getApplication()).peekNextStartedActivity() != null));
        return AppStart.next(index, type);
    }

    /** 我的页的“返单助手”格子 */
    private static View rebateAssistant(IndexActivity index) throws Exception {
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        MineFragment mine = AppStart.fragment(index, MineFragment.class);
        View[] page = {null};
        assertTrue("no 返单助手 on the mine tab", AppStart.await(() -> (page[0] = cell(mine.getView(), "返单助手")) != null));
        return page[0];
    }

    public static android.webkit.WebView webView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** 我的页导航里文字为 title 的格子（可点击的那一层） */
    public static View cell(View view, String title) {
        if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
