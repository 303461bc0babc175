/*
 * Declares bulk insert, a query by tag and limit, and a full delete for Today_Goods_News rows,
 * plus a default saveAll that every implementation inherits.
 */
package com.zenvaren.shoppingguide.dao2;

import com.zenvaren.shoppingguide.model.db.Today_Goods_News;

import java.util.ArrayList;
import java.util.List;

public interface TodayGoodsNewsDao {

    void insertAll(List<Today_Goods_News> listData);

    ArrayList<Today_Goods_News> queryByKey(String tag, String limit);

    int deleteAll();

    /**
     * 保存全部（同 insertAll）
     */
    default void saveAll(List<Today_Goods_News> listData) {
        insertAll(listData);
    }
}
