/*
 * Persists App_Config rows through LitePal's DataSupport with insert, filtered query, update and
 * delete operations. Every method except insert catches any Throwable and logs it. After a failure
 * the query returns an empty list, update returns silently, and the deletes return 101 instead of
 * a row count.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.App_Config;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * App_Config
 */
public class AppConfigDao implements com.zenvaren.shoppingguide.dao.api.AppConfigDaoApi {

    @Override
    public void insert(App_Config data) {
        // save() is not guarded, so any failure here propagates to the caller.
        data.save();
    }

    @Override
    public ArrayList<App_Config> queryByKey(String whereStr, String orderStr) {
        ArrayList<App_Config> list;
        try {
            // Both whereStr and orderStr go in as raw SQL fragments. An empty list is returned
            // when nothing matches or when the query throws.
            list = (ArrayList<App_Config>) DataSupport
                    .where(whereStr)
                    .order(orderStr)
                    .find(App_Config.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("AdPopularizeDao_findAppConfig-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public void update(ContentValues values, String whereStr) {
        try {
            DataSupport.updateAll(App_Config.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("AdPopularizeDao_updateAppConfig-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int deleteById(String whereStr) {
        int deleteCount = 0;
        try {
            deleteCount = DataSupport.deleteAll(App_Config.class, whereStr);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("AdPopularizeDao_deleteAppConfig-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public int deleteAll() {
        int deleteCount = 0;
        try {
            // There is no condition, so every App_Config row is removed. The return value is the
            // number of rows deleted.
            deleteCount = DataSupport.deleteAll(App_Config.class);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("AdPopularizeDao_deleteAllAppConfig-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
