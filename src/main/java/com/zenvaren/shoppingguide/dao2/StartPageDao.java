/*
 * Declares storage for Start_Page rows: list and single inserts, delete by id, query by id and
 * position, update by row id, and delete all.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

public interface StartPageDao {
    void insertAll(List<Start_Page> listData);

    void insert(Start_Page bannerBean);

    int deleteById(String id);

    ArrayList<Start_Page> queryByKey(String id, String position);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
