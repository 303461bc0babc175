package com.zenvaren.shoppingguide.page.user0719.page.cloudbill;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillWebActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.dataoke.shoppingguide.app1443381.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * 任务 20：我的页“返单助手” -> 发单助手介绍页 -> 购买服务页（替身的服务列表）-> 确认购买 -> 支付网页 -> 购买记录里待支付的订单。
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
        IndexActivity index = StartTest.openIndex();
        AppStart.logIn(index);
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        MineFragment mine = AppStart.fragment(index, MineFragment.class);
        View[] page = {null};
        assertTrue("no 返单助手 on the mine tab on the mine tab", AppStart.await(() -> (page[0] = cell(mine.getView(), "返单助手")) != null));
        assertTrue(page[0].performClick());
        FirstEnterCloudActivity intro = AppStart.next(index, FirstEnterCloudActivity.class);
        System.out.println(AppStart.text(intro.getWindow().getDecorView()));
        assertTrue(intro.findViewById(R.id.to_buy_text).performClick());
        BuyCloudBillActivity buy = AppStart.next(intro, BuyCloudBillActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(buy.getWindow().getDecorView())).contains("云发单月卡"));
        assertTrue(shown[0], shown[0].contains("云发单月卡") && shown[0].contains("29.9元"));

        // 购买：确认对话框 -> 下单 -> 支付页打开替身服务给的支付链接
        assertTrue(buy.findViewById(R.id.buy_cloud_text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppStart.text(sure.getWindow().getDecorView()), AppStart.text(sure.getWindow().getDecorView()).contains("云发单月卡"));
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

    static void dump(View v, String in) {
        System.out.println("DUMP" + in + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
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
