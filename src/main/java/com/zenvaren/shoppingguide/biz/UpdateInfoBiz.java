/*
 * Passes stored Update_Info_Bean records one-to-one to an UpdateInfoDao created with each
 * UpdateInfoBiz instance, adding no logic. Selection, where and orderBy strings reach the DAO
 * unchanged, and delete counts are returned as the DAO reports them.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.UpdateInfoBizApi;
import com.zenvaren.shoppingguide.dao.UpdateInfoDao;
import com.zenvaren.shoppingguide.dao.api.UpdateInfoDaoApi;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

/**
 * Update_Info_Bean
 */

public class UpdateInfoBiz implements UpdateInfoBizApi {
    private UpdateInfoDaoApi dao = new UpdateInfoDao();

    @Override
    public void save(Update_Info_Bean saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public ArrayList<Update_Info_Bean> find(String selection, String orderBy) {
        return dao.queryByKey(selection, orderBy);
    }

    @Override
    public void update(ContentValues values, String where) {
        dao.update(values, where);
    }

    @Override
    public int delete(String where) {
        // The where clause text, not an id value, is what deleteById receives.
        return dao.deleteById(where);
    }

    @Override
    public int deleteAll() {
        return dao.deleteAll();
    }
}
