/*
 * Wraps LitePal's DataSupport to store, query, update and delete Ad_Popularize_Data rows. Reads,
 * updates and deletes catch every Throwable and log it, then return an empty list, nothing, or 101
 * respectively. The insert methods let exceptions reach the caller. Where clauses are raw SQL
 * fragments passed straight through as a single condition string.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Ad_Popularize_Data;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Ad_Popularize_Data
 * 操作：增删改查
 */
public class AdPopularizeDao implements com.zenvaren.shoppingguide.dao2.AdPopularizeDao {
    @Override
    public void insert(Ad_Popularize_Data data) {
        data.save();
    }

    @Override
    public void insertAll(List<Ad_Popularize_Data> list) {
        DataSupport.saveAll(list);
    }

    @Override
    public ArrayList<Ad_Popularize_Data> queryByKey(String whereStr, String orderStr) {
        ArrayList<Ad_Popularize_Data> list;
        try {
            // The cast assumes LitePal returns an ArrayList. A failing cast or a bad where clause
            // lands in the catch, so an empty result can also mean the query failed.
            list = (ArrayList<Ad_Popularize_Data>) DataSupport
                    .where(whereStr)
                    .order(orderStr)
                    .find(Ad_Popularize_Data.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("AdPopularizeDao_findAdPopularize-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public void update(ContentValues values, String whereStr) {
        try {
            DataSupport.updateAll(Ad_Popularize_Data.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("AdPopularizeDao_updateAdPopularize-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int deleteById(String whereStr) {
        int deleteCount = 0;
        try {
            // whereStr is passed as the whole conditions argument, so it must be a complete clause
            // with no ? placeholders to bind. The result is the number of rows removed.
            deleteCount = DataSupport.deleteAll(Ad_Popularize_Data.class, whereStr);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("AdPopularizeDao_deleteAdPopularize-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public int deleteAll() {
        int deleteCount = 0;
        try {
            deleteCount = DataSupport.deleteAll(Ad_Popularize_Data.class);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("AdPopularizeDao_deleteAdPopularize-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
