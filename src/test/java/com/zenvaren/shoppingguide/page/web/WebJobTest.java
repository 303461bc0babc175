package com.zenvaren.shoppingguide.page.web;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.personal.MineFragment;
import com.zenvaren.shoppingguide.page.pin.PinWebActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.CloudBillJobTest;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的页导航“新手帮助”打开替身服务的网页，网页经 JS 桥打开商品详情；“聚划算拼团”打开拼团网页；
 * 未授权时点“淘宝授权”工具，提醒后打开淘宝授权网页。
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void helpPageOfStandInAndItsBridgeOpensGoodsDetail() throws Exception {
        IndexActivity index = openMineNav("新手帮助");
        EasyWebActivity web = AppStart.next(index, EasyWebActivity.class);
        assertTrue(AppStart.text(web.getWindow().getDecorView()).contains("新手帮助"));
        WebView page = CloudBillJobTest.webView(web.getWindow().getDecorView());
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(System.getProperty("guide.server") + "web/help"));

        // 网页里的 JS：prompt("JSBridge://bridge:1/intentDetail?{...}")
        shadowOf(page).getWebChromeClient().onJsPrompt(page, url,
                "JSBridge://bridge:1/intentDetail?{\"id\":\"1001\",\"goods_type\":0}", "", new JsPromptResult(r -> { }));
        Intent detail = shadowOf(web).getNextStartedActivity();
        assertNotNull("the bridge opened nothing", detail);
        assertTrue(detail.getComponent().getClassName(), detail.getComponent().getClassName().endsWith("GoodsDetailActivity"));
    }

    @Test
    public void pinNavOpensPinPage() throws Exception {
        IndexActivity index = openMineNav("聚划算拼团");
        PinWebActivity pin = AppStart.next(index, PinWebActivity.class);
        assertTrue(AppStart.text(pin.getWindow().getDecorView()).contains("聚划算拼团"));
        String url = shadowOf(CloudBillJobTest.webView(pin.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("/pin/"));
    }

    @Test
    public void tbAuthToolOpensTaobaoAuthPage() throws Exception {
        IndexActivity index = openMineNav("淘宝授权");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog remind = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String shown = remind == null ? null : AppStart.text(remind.getWindow().getDecorView());
        assertTrue(shown, shown != null && shown.contains("请先完成淘宝授权"));
        assertTrue(remind.findViewById(com.dataoke.shoppingguide.app1443381.R.id.linear_dialog_norm_neg_btn).performClick());
        TbWebAuthActivity auth = AppStart.next(index, TbWebAuthActivity.class);
        String url = shadowOf(CloudBillJobTest.webView(auth.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("taobao/auth"));
    }

    private static IndexActivity openMineNav(String title) throws Exception {
        IndexActivity index = StartTest.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        MineFragment mine = AppStart.fragment(index, MineFragment.class);
        View[] cell = {null};
        assertTrue("no " + title + " on the mine tab", AppStart.await(() -> (cell[0] = CloudBillJobTest.cell(mine.getView(), title)) != null));
        assertTrue(cell[0].performClick());
        return index;
    }
}
