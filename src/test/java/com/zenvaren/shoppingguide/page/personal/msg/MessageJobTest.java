package com.zenvaren.shoppingguide.page.personal.msg;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * 消息：登录后首页的消息入口 -> 消息列表（新到在前），点一条进入消息详情。
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void messageListAndDetail() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineSteps.openMine(index);
        assertTrue(index.findViewById(R.id.linear_index_home_msg_base).performClick());
        MessageActivity messages = AppStart.next(index, MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.swipe_target);
        String shown = shows(list, "订单已到账");
        assertTrue(shown, shown.indexOf("双十二预告") < shown.indexOf("欢迎使用省钱导购"));

        int second = 1;
        assertTrue(AppStart.text(list.getChildAt(second)).contains("订单已到账"));
        assertTrue(list.getChildAt(second).performClick());
        MsgDetailActivity detail = AppStart.next(messages, MsgDetailActivity.class);
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.swipe_target));
        assertTrue(AppStart.await(() -> web.getLastLoadDataWithBaseURL() != null
                && web.getLastLoadDataWithBaseURL().data.contains("订单 TB2026112001 的佣金 3.20 元已结算到账。")));
    }
}
