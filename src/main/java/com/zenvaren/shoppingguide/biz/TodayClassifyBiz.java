/*
 * Implements the ClassifyDao interface by passing every Today_Classify read and write to a
 * TodayClassifyDao created with the instance. Selection, where and orderBy strings reach that DAO
 * unchanged, and delete counts come back as it returns them.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.dao.ClassifyDao;
import com.zenvaren.shoppingguide.dao.TodayClassifyDao;
import com.zenvaren.shoppingguide.dao.api.TodayClassifyDaoApi;
import com.zenvaren.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

public class TodayClassifyBiz implements ClassifyDao {
    private TodayClassifyDaoApi dao = new TodayClassifyDao();

    @Override
    public void save(Today_Classify saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public void saveAll(List<Today_Classify> dataList) {
        dao.insertAll(dataList);
    }

    @Override
    public ArrayList<Today_Classify> find(String selection, String orderBy) {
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
