/*
 * Declares storage for Today_Classify rows: list and single inserts, delete by cid, query by cid
 * and type, update by row id, and delete all.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

public interface TodayClassifyDao {
    void insertAll(List<Today_Classify> listData);

    void insert(Today_Classify classifyBean);

    int deleteById(String cid);

    ArrayList<Today_Classify> queryByKey(String cid, String type);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
