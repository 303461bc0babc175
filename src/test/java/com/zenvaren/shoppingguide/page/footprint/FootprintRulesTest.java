package com.zenvaren.shoppingguide.page.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.biz.FootGoodsBiz;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.start.AppStart;
import com.zenvaren.shoppingguide.util.SysTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * 浏览记录的规则：一页 20 条、滑到底部再取下一页直到取完（计数不删记录），清空后显示空页面。
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintRulesTest {

    @Test
    public void footprintsPageOnScrollAndClear() throws Exception {
        FootGoodsBiz biz = new FootGoodsBiz();
        for (int i = 1; i <= 25; i++) {
            SysTimeUtil.setServerTime(1700000000L + i * 60);
            GoodsDetailNewBean bean = new GoodsDetailNewBean();
            bean.setId("d" + i);
            bean.setGoods_id(String.valueOf(i));
            bean.setTitle("goods " + i);
            bean.setPic_list(Collections.singletonList(""));
            biz.saveGoods(bean);
        }
        assertEquals(25, biz.countAll());
        assertEquals("counting must not delete", 25, biz.countAll());

        BrowseGoodsActivity browse = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        RecyclerView list = browse.findViewById(R.id.swipe_target);
        assertEquals(20, list.getAdapter().getItemCount());
        for (int i = 0; i < 30 && list.getAdapter().getItemCount() < 25; i++) {
            list.scrollBy(0, 2000);
            AppStart.await(() -> true);
        }
        assertEquals("the next page is added at the end", 25, list.getAdapter().getItemCount());

        assertTrue(browse.findViewById(R.id.linear_foot_goods_clear).performClick());
        assertEquals(0, biz.countAll());
        assertEquals(View.VISIBLE, browse.findViewById(R.id.relative_empty_base).getVisibility());
    }
}
