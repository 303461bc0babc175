/*
 * Declares storage for search history and hot search entries. History rows are inserted singly and
 * queried by key, by a row limit or in full, each with an order key. They are updated and deleted
 * by query key rather than by row id. Hot entries are inserted as a list, queried by key and
 * deleted all together.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

public interface GoodsSearchDao {

    void insertHistory(Goods_Search_History historyBean);

    ArrayList<Goods_Search_History> queryByKey(String query_key, String order_key);

    ArrayList<Goods_Search_History> queryByLimit(int limit_num, String order_key);

    ArrayList<Goods_Search_History> queryAll(String order_key);

    void update(ContentValues values, String query_key);

    int deleteHistory(String query_key);

    void insertHotNews(List<Goods_Search_Hot_New> list);

    ArrayList<Goods_Search_Hot_New> queryHotNews(String query_key);

    int deleteAllHotNews();
}
