package com.zenvaren.shoppingguide.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lordatix.lib_base.entity.SearchBean;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHistoryRepository;
import com.zenvaren.shoppingguide.page.search0724.data.SearchHomeRepository;
import com.zenvaren.shoppingguide.util.SysTimeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetClock() {
        SysTimeUtil.TIME_DIFF = 0;
    }

    @Test
    public void footprintKeepsOneRowPerGoodsNewestFirst() {
        FootGoodsBiz biz = new FootGoodsBiz();
        long now = System.currentTimeMillis() / 1000;
        viewAt(biz, "1001", now - 3 * 3600);
        viewAt(biz, "1002", now - 2 * 3600);
        viewAt(biz, "1003", now - 3600);
        viewAt(biz, "1001", now);

        // 首页“最近浏览”的查询
        List<Foot_Goods_Local> list = biz.findPage("id = id", "browsing_time DESC", 5, 0);
        assertEquals(3, list.size());
        assertEquals("1001", list.get(0).getGoods_id());
        assertEquals("1003", list.get(1).getGoods_id());
        assertEquals("1002", list.get(2).getGoods_id());
    }

    private void viewAt(FootGoodsBiz biz, String goodsId, long serverSeconds) {
        SysTimeUtil.setServerTime(serverSeconds);
        GoodsDetailNewBean bean = new GoodsDetailNewBean();
        bean.setId("d" + goodsId);
        bean.setGoods_id(goodsId);
        bean.setTitle("goods " + goodsId);
        bean.setPic_list(Arrays.asList("http://img.example/" + goodsId + ".jpg"));
        biz.saveGoods(bean); // 详情页保存足迹的入口
    }

    @Test
    public void searchHistoryDedupesListsNewestFirstAndClears() throws InterruptedException {
        SearchHomeRepository home = new SearchHomeRepository();
        home.deleteHistory(context);
        SearchHistoryRepository record = new SearchHistoryRepository();
        for (String word : new String[]{"连衣裙", "手机", "耳机", "连衣裙"}) {
            record.saveRecord(context, new SearchBean(word, word, 0));
            Thread.sleep(5); // 搜索时间精确到毫秒
        }

        List<Goods_Search_History> history = home.fetchHistory(context, 10);
        assertEquals(3, history.size());
        assertEquals("连衣裙", history.get(0).getKeyword());
        assertEquals("耳机", history.get(1).getKeyword());
        assertEquals("手机", history.get(2).getKeyword());

        home.deleteHistory(context);
        assertTrue(home.fetchHistory(context, 10).isEmpty());
    }
}
