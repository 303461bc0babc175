/*
 * Declares storage operations for Ad_Popularize_Data records: list and single inserts, delete by
 * classify, a two-key query, row updates from ContentValues, and a full delete.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.ArrayList;
import java.util.List;

public interface AdPopularizeDao {
    void insertAll(List<Ad_Popularize_Data> listData);

    void insert(Ad_Popularize_Data bannerBean);

    int deleteById(String classify);

    ArrayList<Ad_Popularize_Data> queryByKey(String value, String type);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
