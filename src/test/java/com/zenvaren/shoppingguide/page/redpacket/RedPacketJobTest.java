package com.zenvaren.shoppingguide.page.redpacket;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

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
 * 超级红包：“我的”推广工具的超级红包 -> 红包页（横幅、京东、拼多多），点京东规则弹出规则说明。
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void superRedPacketShowsAreasAndRules() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "超级红包");
        SuperRedPacketActivity packet = AppStart.next(index, SuperRedPacketActivity.class);
        RecyclerView list = packet.findViewById(R.id.recycerview);
        assertTrue(AppStart.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        shows(packet.findViewById(R.id.top_bar), "超级红包");

        assertTrue(list.getChildAt(1).findViewById(R.id.img_rules).performClick());
        shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "京东红包每天可领一次，下单时自动抵扣");
    }
}
