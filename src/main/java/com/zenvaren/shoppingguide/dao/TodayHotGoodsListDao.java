/*
 * Holds hot-goods records in a LitePal table with bulk insert, filtered query and a full clear.
 * The query catches any Throwable, logs it and returns an empty list; deleteAll returns the
 * deleted-row count, or 101 after logging a failure.
 */
package com.zenvaren.shoppingguide.dao;

import com.zenvaren.shoppingguide.dao2.TodayGoodsHotDao;
import com.zenvaren.shoppingguide.model.db.Today_Goods_Hot;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayHotGoodsListDao implements TodayGoodsHotDao {

    /**
     * 插入全部商品数据
     */
    @Override
    public void insertAll(List<Today_Goods_Hot> today_goods_hots) {
        // The list is saved in one call without a try, so errors propagate.
        DataSupport.saveAll(today_goods_hots);
    }

    /**
     * 通过查询条件查询商品
     */
    @Override
    public ArrayList<Today_Goods_Hot> queryByKey(String query_key, String order_key) {
        ArrayList<Today_Goods_Hot> today_goods_hots;
        try {
            // query_key is passed as the raw where clause and order_key as the ORDER BY text.
            today_goods_hots = (ArrayList<Today_Goods_Hot>) DataSupport.where(query_key).order(order_key).find(Today_Goods_Hot.class);
        } catch (Throwable e) {
            today_goods_hots = new ArrayList<>();
            Logger.logError("TodayHotGoodsListDao_findTodayGoodsHot---->" + e.toString());
        }
        return today_goods_hots;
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
            // Passing no condition removes every hot-goods row.
            delete_code = DataSupport.deleteAll(Today_Goods_Hot.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayHotGoodsListDao_deleteAllTodayGoodsHot-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

}
