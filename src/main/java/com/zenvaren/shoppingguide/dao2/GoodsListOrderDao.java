/*
 * Declares storage for Goods_List_Order_By rows: list and single inserts, delete by search_by,
 * query by search_by and where_type, update by row id, and delete all.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;
import java.util.List;

public interface GoodsListOrderDao {
    void insertAll(List<Goods_List_Order_By> listData);

    void insert(Goods_List_Order_By orderByBean);

    int deleteById(String search_by);

    ArrayList<Goods_List_Order_By> queryByKey(String search_by, String where_type);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
