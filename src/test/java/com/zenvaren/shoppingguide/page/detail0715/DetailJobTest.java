package com.zenvaren.shoppingguide.page.detail0715;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.aindex.IndexActivity;
import com.zenvaren.shoppingguide.page.index.home.HomePickNewFragment;
import com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsStaggeredGridVH;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.start.StartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 任务 8：首页商品 -> 商品详情（图片、券、店铺、推荐），评论，京东与拼多多详情，收藏。
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer();
    }

    @Test
    public void homeGoodsOpensTbDetailWithPriceCouponAndRecommend() throws Exception {
        GoodsDetailActivity detail = openFromHome();
        String info = row(detail, 2);
        assertTrue(info, info.contains("三只松鼠坚果大礼包每日坚果混合装750g") && info.contains("59.9")
                && info.contains("原价 ¥89.9") && info.contains("已售128000"));
        String recommend = row(detail, -1);
        assertTrue(recommend, recommend.contains("为你推荐（6）"));
    }

    /** 首页“发现好货”列表的第一个商品 -> 商品详情，等到商品信息显示 */
    static GoodsDetailActivity openFromHome() throws Exception {
        IndexActivity index = StartTest.openIndex();
        RecyclerView list = AppStart.fragment(index, HomePickNewFragment.class).getRecyclerView();
        View[] item = {null};
        AppStart.await(() -> (item[0] = goodsItem(list)) != null);
        assertNotNull("home shows no goods item", item[0]);
        assertTrue(item[0].performClick());
        GoodsDetailActivity detail = AppStart.next(index, GoodsDetailActivity.class);
        AppStart.await(() -> AppStart.text(detail.getWindow().getDecorView()).contains("领券购买"));
        return detail;
    }

    /** 详情列表第 i 行（-1 为最后一行；滚动到它）显示的文字 */
    static String row(GoodsDetailActivity detail, int i) throws Exception {
        RecyclerView list = detail.findViewById(R.id.recycler_goods_detail);
        String[] shown = {""};
        AppStart.await(() -> {
            int at = i < 0 ? list.getAdapter().getItemCount() - 1 : i;
            list.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(at);
            return !(shown[0] = h == null ? "" : AppStart.text(h.itemView)).isEmpty();
        });
        return shown[0];
    }

    private static View goodsItem(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            if (a.getItemViewType(i) == 10000000) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                return h instanceof HomeModuleGoodsStaggeredGridVH ? h.itemView : null;
            }
        }
        return null;
    }
}
