/*
 * Declares storage for Xbtj_Like rows: insert, delete by goods id, a saveOrUpdate variant, query
 * by user id and swap value, and update by row id.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Xbtj_Like;

import java.util.ArrayList;

public interface XbtjLikeDao {

    void insert(Xbtj_Like bannerBean);

    int deleteById(String goods_id);

    void saveOrUpdate(Xbtj_Like bannerBean);

    ArrayList<Xbtj_Like> queryByKey(String user_id, String swap);

    void update(ContentValues values, String row_id);
}
