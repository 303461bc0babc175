/*
 * Declares storage operations for App_Config rows: insert, delete by area, query by area and old
 * version code, update by row id, and delete all.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

public interface AppConfigDao {
    void insert(App_Config configBean);

    int deleteById(String area);

    ArrayList<App_Config> queryByKey(String area, String old_version_code);

    void update(ContentValues values, String row_id);

    int deleteAll();
}
