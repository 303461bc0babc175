/*
 * Declares storage for Foot_Goods_Local records scoped by user id: list or single inserts, full
 * and paged queries optionally filtered by search type, row updates, an overall count, and a
 * per-user count. queryLimitOne still returns a list.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

public interface FootGoodsDao {

    void insertAll(List<Foot_Goods_Local> listData);

    ArrayList<Foot_Goods_Local> queryAll(String user_id);

    ArrayList<Foot_Goods_Local> queryAll(String user_id, int page, int limit);

    ArrayList<Foot_Goods_Local> queryBySearchType(String type, String user_id);

    ArrayList<Foot_Goods_Local> queryBySearchType(String type, String user_id, int page, int limit);

    void insert(Foot_Goods_Local footBean);

    void update(ContentValues values, String row_id);

    int count();

    int getUserFootCount(String user_id);

    ArrayList<Foot_Goods_Local> queryLimitOne(String user_id);
}
