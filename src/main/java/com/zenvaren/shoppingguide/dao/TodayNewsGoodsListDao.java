/*
 * Holds new-goods records in a LitePal table with bulk insert, filtered query and a full clear.
 * The query catches any Throwable, logs it and returns an empty list; deleteAll returns the
 * deleted-row count, or 101 after logging a failure.
 */
package com.zenvaren.shoppingguide.dao;

import com.zenvaren.shoppingguide.dao2.TodayGoodsNewsDao;
import com.zenvaren.shoppingguide.model.db.Today_Goods_News;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayNewsGoodsListDao implements TodayGoodsNewsDao {

    /**
     * 插入全部商品数据
     */
    @Override
    public void insertAll(List<Today_Goods_News> today_goods_news) {
        // The list is saved in one call without a try, so a failure propagates.
        DataSupport.saveAll(today_goods_news);
    }

    /**
     * 通过查询条件查询商品
     */
    @Override
    public ArrayList<Today_Goods_News> queryByKey(String query_key, String order_key) {
        ArrayList<Today_Goods_News> today_goods_news;
        try {
            // query_key is passed as the raw where clause and order_key as the ORDER BY text.
            today_goods_news = (ArrayList<Today_Goods_News>) DataSupport.where(query_key).order(order_key).find(Today_Goods_News.class);
        } catch (Throwable e) {
            today_goods_news = new ArrayList<>();
            Logger.logError("TodayNewsGoodsListDao_findTodayNewsGoods-pal_error-throwable-->" + e.toString());
        }
        return today_goods_news;
    }

    /**
     * 删除全部商品数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteAll() {
        int delete_code;
        try {
            // With no condition, every new-goods row is removed.
            delete_code = DataSupport.deleteAll(Today_Goods_News.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayNewsGoodsListDao_deleteTodayNewsGoods-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

}
