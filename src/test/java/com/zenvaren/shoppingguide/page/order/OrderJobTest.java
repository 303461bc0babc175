package com.zenvaren.shoppingguide.page.order;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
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

/**
 * 订单：“我的订单”按状态 Tab 列出替身服务的订单；“订单查询”按订单号查到订单。
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void orderListFiltersByStateTab() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "我的订单");
        OrderListActivity orders = AppStart.next(index, OrderListActivity.class);
        View list = orders.findViewById(R.id.recycler_order_list);
        shows(list, "订单号：TB2026120101");

        // 已失效：只有 data.json 中 orderStatus 13 的拼多多订单
        ((TabLayout) orders.findViewById(R.id.tab_order_list)).getTabAt(3).select();
        String shown = shows(list, "订单号：PDD2026120603");
        assertFalse(shown, shown.contains("TB2026120101"));
    }

    @Test
    public void orderSearchFindsTheOrderByNumber() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "订单查询");
        OrderSearchActivity search = AppStart.next(index, OrderSearchActivity.class);
        ((EditText) search.findViewById(R.id.edt_order_search_input)).setText("JD2026120302");
        assertTrue(search.findViewById(R.id.tv_order_search_submit).performClick());
        AppStart.await(() -> search.getSupportFragmentManager().findFragmentById(R.id.layout_order_search_result) != null);
        Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.layout_order_search_result);
        assertTrue(String.valueOf(result), result instanceof OrderSearchFg);
        shows(result.getView(), "JD2026120302");

        // 没有的订单号：显示无结果页
        ((EditText) search.findViewById(R.id.edt_order_search_input)).setText("JD2026000000");
        assertTrue(search.findViewById(R.id.tv_order_search_submit).performClick());
        assertTrue(AppStart.await(() -> search.getSupportFragmentManager().findFragmentById(R.id.layout_order_search_result) instanceof OrderSearchNoFg));
    }
}
