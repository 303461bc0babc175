/*
 * Persists classification records in a LitePal table with bulk and single insert, filtered query,
 * update, conditional delete and full delete. Every method except the inserts catches any
 * Throwable and logs it: queries then return an empty list, updates return silently and deletes
 * return 101. Filters and ordering arrive as raw SQL clause strings built by the caller.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.dao.api.TodayClassifyDaoApi;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 描    述：接口ITodayClassifyDao实现类
 */
public class TodayClassifyDao implements TodayClassifyDaoApi {

    /**
     * 增加全部数据
     */
    @Override
    public void insertAll(List<Today_Classify> today_classifies) {
        // Saves the full list in one call; exceptions are not caught here.
        DataSupport.saveAll(today_classifies);
    }

    /**
     * 增加单条数据
     */
    @Override
    public void insert(Today_Classify today_classifies) {
        // A single-row save, likewise unguarded, so errors reach the caller.
        today_classifies.save();
    }

    /**
     * 根据参数查询数据
     */
    @Override
    public ArrayList<Today_Classify> queryByKey(String query_key, String order_key) {
        ArrayList<Today_Classify> today_classifies;
        try {
            // query_key is used as the complete where clause and order_key as the ORDER BY text.
            today_classifies = (ArrayList<Today_Classify>) DataSupport.where(query_key).order(order_key).find(Today_Classify.class);
        } catch (Throwable e) {
            today_classifies = new ArrayList<>();
            Logger.logError("TodayClassifyDao_findTodayClassify-pal_error--throwable->" + e.toString());
        }
        return today_classifies;
    }


    /**
     * 根据参数更新数据
     */
    @Override
    public void update(ContentValues values, String query_key) {
        try {
            // Writes only the columns held in values to every row matching query_key; failures are
            // logged and not reported back.
            DataSupport.updateAll(Today_Classify.class, values, query_key);
        } catch (Throwable e) {
            Logger.logError("TodayClassifyDao_updateTodayClassify-pal_error--throwable->" + e.toString());
        }
    }

    /**
     * 删除指定数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteById(String query_key) {
        int delete_code;
        try {
            // Removes all rows matching query_key, not just one, and returns how many were
            // deleted.
            delete_code = DataSupport.deleteAll(Today_Classify.class, query_key);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayClassifyDao_deleteTodayClassify-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

    /**
     * 删除所有数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteAll() {
        int delete_code;
        try {
            // With no condition, the whole classification table is cleared.
            delete_code = DataSupport.deleteAll(Today_Classify.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayClassifyDao_deleteAllTodayClassify-pal_error--throwable->" + e.toString());
        }
        return delete_code;
    }

}
