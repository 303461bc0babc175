package com.zenvaren.shoppingguide.page.point;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * 积分：“积分商城”显示用户积分与可兑换商品，顶栏右键进入积分明细。
 */
@RunWith(RobolectricTestRunner.class)
public class PointJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void pointStoreShowsPointsAndGoodsThenDetail() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "积分商城");
        PointStoreNewActivity store = AppStart.next(index, PointStoreNewActivity.class);
        String shown = shows(store.getWindow().getDecorView(), "云南古树普洱茶饼 / 800积分");
        assertTrue(shown, shown.contains("1280") && shown.contains("婴儿纸尿裤超薄透气拉拉裤 / 500积分"));

        // 积分够：点商品弹出兑换确认，“不兑换了”关掉
        click(store.getWindow().getDecorView(), "云南古树普洱茶饼\n800积分");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        String asked = AppStart.text(confirm.getWindow().getDecorView());
        assertTrue(asked, asked.contains("您确定要兑换该商品吗？") && asked.contains("确认兑换") && asked.contains("不兑换了"));
        click(confirm.getWindow().getDecorView(), "不兑换了");
        assertFalse(confirm.isShowing());

        assertTrue(store.findViewById(R.id.qmui_topbar_item_right_menu1).performClick());
        shows(AppStart.next(store, PointDetailActivity.class).getWindow().getDecorView(), "积分明细");
    }
}
