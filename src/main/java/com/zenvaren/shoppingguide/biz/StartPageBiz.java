/*
 * Passes start-page records (Start_Page rows) one-to-one to a StartPageDao created with each
 * StartPageBiz instance, adding no logic of its own. Selection, where and orderBy strings reach
 * the DAO unchanged, and delete and deleteAll return the DAO's counts.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.StartPageBizApi;
import com.zenvaren.shoppingguide.dao.StartPageDao;
import com.zenvaren.shoppingguide.dao.api.StartPageDaoApi;
import com.zenvaren.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

/**
 * startpage
 */

public class StartPageBiz implements StartPageBizApi {
    private StartPageDaoApi dao = new StartPageDao();

    @Override
    public void save(Start_Page saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public void saveAll(List<Start_Page> dataList) {
        dao.insertAll(dataList);
    }

    @Override
    public ArrayList<Start_Page> find(String selection, String orderBy) {
        ArrayList<Start_Page> dataList = dao.queryByKey(selection, orderBy);
        return dataList;
    }

    @Override
    public void update(ContentValues values, String where) {
        dao.update(values, where);
    }

    @Override
    public int delete(String where) {
        // The where clause text, not an id, is what deleteById receives, so the clause decides how
        // many rows go.
        return dao.deleteById(where);
    }

    @Override
    public int deleteAll() {
        return dao.deleteAll();
    }
}
