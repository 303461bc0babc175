package com.zenvaren.shoppingguide.page.proxy;

import static com.zenvaren.shoppingguide.page.personal.MineSteps.click;
import static com.zenvaren.shoppingguide.page.personal.MineSteps.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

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
 * 收益：“我的收益”卡片 -> 收益明细（结算记录）；余额 -> 提现页显示可提现金额与支付宝账号，提现后余额减少、记录上方说明处理中的笔数，超过余额的被拒。
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void earningsDetailAndWithdraw() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        MineFragment mine = MineSteps.openMine(index);
        click(mine.getView(), "我的收益");
        EarningsDetailActivity detail = AppStart.next(index, EarningsDetailActivity.class);
        String shown = shows(detail.getWindow().getDecorView(), "12.60");
        assertTrue(shown, shown.contains("2026-11-25") && shown.contains("8.30"));

        assertTrue(mine.getView().findViewById(R.id.layout_money_withdraw).performClick());
        EarningsWithdrawActivity withdraw = AppStart.next(index, EarningsWithdrawActivity.class);
        shown = shows(withdraw.getWindow().getDecorView(), "326.5");
        assertTrue(shown, shown.contains("提现记录") && shown.contains("1. 每月25日可提现上月结算的收益"));
        // 提现页收起加载中：淘宝收益的加载对话框关上，其他收益 Tab 显示内容
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog stays", loading != null && loading.isShowing());
        ((TabLayout) withdraw.findViewById(R.id.tab_tab_pager)).getTabAt(1).select();
        ViewPager pager = withdraw.findViewById(R.id.pager_tab_pager);
        pager.scrollTo(pager.getWidth(), 0); // Robolectric 不绘制，平滑滚动由测试走完
        String[] other = {""};
        AppStart.await(() -> (other[0] = AppStart.text(pager)).contains("全部提现") && !other[0].contains("加载中..."));
        assertTrue(other[0], other[0].contains("全部提现") && !other[0].contains("加载中..."));

        // 提交的提现出现在提现记录里
        Dialog done = MineSteps.withdraw(withdraw, "100");
        assertNotNull("withdrawal refused", done);
        click(done.getWindow().getDecorView(), "查看提现记录");
        View records = AppStart.next(withdraw, EarningsWithdrawListActivity.class).getWindow().getDecorView();
        shows(records, "¥100");
        shown = shows(records, "您有2笔提现正在处理中");  // 提现状态另走一个请求
        assertTrue(shown, shown.contains("  ¥10\n") && shown.contains("提现中") && shown.contains("您有2笔提现正在处理中"));

        // 超过余下 226.5 元的提现被拒（不再弹出成功），重新打开的提现页显示余下的
        assertNull("accepted past the balance", MineSteps.withdraw(withdraw, "300"));
        assertTrue(mine.getView().findViewById(R.id.layout_money_withdraw).performClick());
        shows(AppStart.next(index, EarningsWithdrawActivity.class).getWindow().getDecorView(), "226.5");
    }

    /** 未登录时“我的收益”不显示数据文件用户的收益 */
    @Test
    public void signedOutMineShowsNoEarnings() throws Exception {
        IndexActivity index = MineSteps.openIndex();
        assertTrue(index.getIndicatorBase().getChildAt(4).performClick());
        View[] card = {null};
        assertTrue(AppStart.await(() -> AppStart.fragment(index, MineFragment.class) != null
                && (card[0] = MineSteps.find(AppStart.fragment(index, MineFragment.class).getView(), "我的收益")) != null));
        View earnings = (View) card[0].getParent();
        assertFalse(AppStart.text(earnings), AppStart.await(() -> !AppStart.text(earnings).endsWith("  0\n")));
    }
}
