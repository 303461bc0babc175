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
 * 任务 20：我的页“返单助手”轮播 -> 发单助手介绍页 -> 开通服务页显示替身服务的云发单服务。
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
    public void rebateAssistantOpensIntroThenServiceList() throws Exception {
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
        assertTrue(shown[0], shown[0].contains("云发单月卡"));
    }

    static void dump(View v, String in) {
        System.out.println("DUMP" + in + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), in + "  ");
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
