package com.zenvaren.shoppingguide.page.footprint;

import static com.zenvaren.shoppingguide.page.brand.BrandJobTest.jump;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;

import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.zenvaren.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.personal.MineSteps;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * 看过的商品记入足迹、浏览记录页列出；在详情页收藏、取消收藏，我的收藏随之列出或清空。
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintFavouriteJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void browsedGoodsAreListedInTheFootprints() throws Exception {
        IndexActivity index = StartTest.openIndex();
        JumpHelper.jump(index, jump(1, "1003", "口红"), "home");
        AppStart.next(index, GoodsDetailActivity.class);
        AppStart.await(() -> new FootGoodsBiz().countAll() > 0);
        JumpHelper.jump(index, jump(3, "BrowsingPage", "浏览记录"), "home");
        BrowseGoodsActivity browse = AppStart.next(index, BrowseGoodsActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(browse.getWindow().getDecorView())).contains("完美日记") && shown[0].contains("清空"));
        assertTrue(shown[0], shown[0].contains("完美日记") && shown[0].contains("清空") && !shown[0].contains("没有浏览记录哟"));

        // 清空：列表清掉，显示空页面
        MineSteps.click(browse.getWindow().getDecorView(), "清空");
        AppStart.await(() -> !(shown[0] = AppStart.text(browse.getWindow().getDecorView())).contains("完美日记"));
        assertTrue(shown[0], shown[0].contains("没有浏览记录哟") && !shown[0].contains("完美日记") && !shown[0].contains("清空"));
    }

    @Test
    public void goodsCollectedInTheDetailAreListedInTheFavourites() throws Exception {
        IndexActivity index = StartTest.openIndex();
        AppStart.logIn(RuntimeEnvironment.getApplication());
        JumpHelper.jump(index, jump(1, "1006", "普洱"), "home");
        GoodsDetailActivity detail = AppStart.next(index, GoodsDetailActivity.class);
        TextView state = detail.findViewById(R.id.tv_detail_bottom_collect);
        View collect = detail.findViewById(R.id.linear_detail_bottom_collect);
        AppStart.await(collect::isShown);
        assertTrue(collect.performClick());
        assertTrue("not collected: " + state.getText(), AppStart.await(() -> "已收藏".equals(state.getText().toString())));
        assertTrue(favourites(index), favourites(index).contains("云南高山普洱熟茶饼357g古树茶叶"));

        assertTrue(collect.performClick());
        assertTrue("not uncollected: " + state.getText(), AppStart.await(() -> "收藏".equals(state.getText().toString())));
        String shown = favourites(index);
        assertTrue(shown, shown.contains("还没有收藏的商品") && !shown.contains("普洱"));
    }

    /** 我的 -> 我的收藏 显示的文字 */
    private static String favourites(IndexActivity index) throws Exception {
        MineSteps.click(MineSteps.openMine(index).getView(), "我的收藏");
        CollectGoodsListActivity collect = AppStart.next(index, CollectGoodsListActivity.class);
        String[] shown = {""};
        AppStart.await(() -> (shown[0] = AppStart.text(collect.getWindow().getDecorView())).contains("普洱")
                || shown[0].contains("还没有收藏的商品"));
        return shown[0];
    }
}
