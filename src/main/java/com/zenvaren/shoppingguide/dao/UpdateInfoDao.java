/*
 * Stores version-upgrade records in a LitePal table with single insert, filtered query, update,
 * conditional delete and full delete. Every method but insert catches any Throwable: queries then
 * return an empty list, updates just log, and deletes return 101. Filters and ordering are raw SQL
 * clause strings supplied by the caller.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.dao.api.UpdateInfoDaoApi;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * 描    述：版本升级数据库操作接口实现类
 */
public class UpdateInfoDao implements UpdateInfoDaoApi {
    /**
     * 存入版本升级信息
     */
    @Override
    public void insert(Update_Info_Bean update_info_bean) {
        // Unguarded single-row save, so any database error reaches the caller.
        update_info_bean.save();
    }

    /**
     * 通过参数查询数据库指定数据
     */
    @Override
    public ArrayList<Update_Info_Bean> queryByKey(String query_key, String order_key) {
        ArrayList<Update_Info_Bean> update_info;
        try {
            // query_key is the complete where clause and order_key the ORDER BY text; an error
            // yields the empty list below.
            update_info = (ArrayList<Update_Info_Bean>) DataSupport.where(query_key).order(order_key).find(Update_Info_Bean.class);
        } catch (Throwable e) {
            update_info = new ArrayList<>();
            Logger.logError("UpdateInfoDao_findUpdateInfo-pal_error-throwable-->" + e.toString());
        }
        return update_info;
    }

    /**
     * 通过参数更新指定数据
     */
    @Override
    public void update(ContentValues values, String query_key) {
        try {
            // Only the columns in values are changed, on every row matching query_key; a failure
            // is logged but not returned.
            DataSupport.updateAll(Update_Info_Bean.class, values, query_key);
        } catch (Throwable e) {
            Logger.logError("UpdateInfoDao_updateUpdateInfo-pal_error--throwable->" + e.toString());
        }
    }

    /**
     * 删除指定的版本升级数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteById(String query_key) {
        int delete_code;
        try {
            // Deletes every row matching query_key and returns the number removed.
            delete_code = DataSupport.deleteAll(Update_Info_Bean.class, query_key);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("UpdateInfoDao_deleteUpdateInfo-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

    /**
     * 删除全部版本升级数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteAll() {
        int delete_code;
        try {
            // No condition is passed, so the whole upgrade table is emptied.
            delete_code = DataSupport.deleteAll(Update_Info_Bean.class);
        } catch (Throwable e) {
            delete_code = 101;
            // This failure goes through logWithTag with the tag "pal_error" instead of logError,
            // as the other methods use.
            Logger.logWithTag("pal_error", "throwable" + e.toString());
        }
        return delete_code;
    }

}
