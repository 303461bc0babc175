/*
 * Declares storage for Update_Info_Bean rows: insert, delete by version, query by version and
 * isForce, update by row id, and delete all.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

public interface UpdateInfoDao {
    void insert(Update_Info_Bean infoBean);

    int deleteById(String version);

    ArrayList<Update_Info_Bean> queryByKey(String version, String isForce);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
