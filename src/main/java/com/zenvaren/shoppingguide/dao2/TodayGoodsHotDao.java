/*
 * Declares bulk insert, a query by tag with a string limit, and a full delete for Today_Goods_Hot
 * rows.
 */
package com.zenvaren.shoppingguide.dao2;

import com.zenvaren.shoppingguide.model.db.Today_Goods_Hot;

import java.util.ArrayList;
import java.util.List;

public interface TodayGoodsHotDao {

    void insertAll(List<Today_Goods_Hot> listData);

    ArrayList<Today_Goods_Hot> queryByKey(String tag, String limit);

    int deleteAll();
}
