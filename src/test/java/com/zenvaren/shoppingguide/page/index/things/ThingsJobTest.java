package com.zenvaren.shoppingguide.page.index.things;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.HomeJobTest;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 发圈素材页显示分类与素材；登录后点分享数：非 WiFi 确认 -> 分享提示 -> 分享海报 -> 海报分享渠道；复制评论生成口令。
 * 现有代码里没有页面打开 IndexPostThingsFragment（底部 Tab 只有五个），这里像 Tab 那样把它放进首页。
 */
@RunWith(RobolectricTestRunner.class)
public class ThingsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void thingsListSharesPosterThroughItsDialogs() throws Exception {
        IndexActivity index = StartTest.openIndex();
        AppStart.logIn(RuntimeEnvironment.getApplication());
        IndexPostThingsFragment things = IndexPostThingsFragment.newInstance();
        index.getSupportFragmentManager().beginTransaction().add(android.R.id.content, things).commitNow();
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(things.getView())).contains("券后只要"));
        assertTrue("things shows:\n" + shown[0], shown[0].contains("每日爆款") && shown[0].contains("宣传素材")
                && shown[0].contains("女士加厚连帽卫衣，券后只要49元！") && shown[0].contains("导购小达人"));

        ThingPickSubFragment list = AppStart.fragment(index, ThingPickSubFragment.class);
        assertTrue(list.getView().findViewById(R.id.layout_share_count).performClick());
        // 非 WIFI 下载确认（列表的加载框可能在它之后弹出）
        Dialog[] confirm = {null};
        AppStart.await(() -> (confirm[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && MineSteps.find(d.getWindow().getDecorView(), "确定") != null).findFirst().orElse(null)) != null);
        assertTrue(HomeJobTest.click(confirm[0].getWindow().getDecorView(), "确定"));
        DialogFragment tip = await(list, "ThingShareTipDialogFragment");
        assertTrue(HomeJobTest.click(tip.getDialog().getWindow().getDecorView(), "分享海报"));
        Dialog channels = await(list, "ThingSharePosterDialogFragment").getDialog();
        assertTrue(AppStart.text(channels.getWindow().getDecorView()).contains("微信朋友圈"));

        // 复制评论：替身为素材的商品生成口令
        assertTrue(list.getView().findViewById(R.id.tv_paste).performClick());
        String[] toast = {""};
        AppStart.await(() -> ShadowToast.getLatestToast() != null && (toast[0] = ((TextView) ShadowToast.getLatestToast()
                .getView().findViewById(R.id.tv_toast_custom)).getText().toString()).startsWith("评论复制"));
        assertEquals("评论复制成功，已自动生成口令", toast[0]);
    }

    private static DialogFragment await(ThingPickSubFragment list, String tag) throws InterruptedException {
        AppStart.await(() -> list.getChildFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag + " not shown", dialog);
        return dialog;
    }
}
