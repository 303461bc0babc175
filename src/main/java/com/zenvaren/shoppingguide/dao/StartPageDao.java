/*
 * Stores start-page records in a LitePal table and offers insert, filtered query, update and
 * delete over it. Query, update and delete take raw SQL clause strings from the caller and catch
 * every Throwable, logging it; a failed query returns an empty list and a failed delete returns
 * 101. Inserts are not guarded, so their exceptions reach the caller.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.dao.api.StartPageDaoApi;
import com.zenvaren.shoppingguide.model.db.Start_Page;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 描    述：启动页操作数据库具体实现
 */
public class StartPageDao implements StartPageDaoApi {

    /**
     * 存入全部数据
     */
    @Override
    public void insertAll(List<Start_Page> start_pages) {
        // The whole list is saved in one call; an exception here is not caught.
        DataSupport.saveAll(start_pages);
    }

    /**
     * 存入单个数据
     */
    @Override
    public void insert(Start_Page start_page) {
        start_page.save();
    }

    /**
     * 通过参数，查询数据
     */
    @Override
    public ArrayList<Start_Page> queryByKey(String query_key, String order_key) {
        ArrayList<Start_Page> start_pages;
        try {
            // query_key becomes the full where clause and order_key the ORDER BY text; on failure
            // the empty list below is returned.
            start_pages = (ArrayList<Start_Page>) DataSupport.where(query_key).order(order_key).find(Start_Page.class);
        } catch (Throwable e) {
            start_pages = new ArrayList<>();
            Logger.logError("StartPageDao_findStartPage-pal_error-throwable-->" + e.toString());
        }
        return start_pages;
    }

    /**
     * 通过参数，更新数据库指定数据
     */
    @Override
    public void update(ContentValues values, String query_key) {
        try {
            DataSupport.updateAll(Start_Page.class, values, query_key);
        } catch (Throwable e) {
            Logger.logError("StartPageDao_updateStartPage-pal_error-throwable-->" + e.toString());
        }
    }

    /**
     * 通过参数，删除数据库指定数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteById(String query_key) {
        int delete_code;
        try {
            // Despite the method name, this removes every row matching query_key; the result is
            // LitePal's count of deleted rows.
            delete_code = DataSupport.deleteAll(Start_Page.class, query_key);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("StartPageDao_deleteStartPage-pal_errorthrowable--->" + e.toString());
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
            // Passing no condition empties the whole start-page table.
            delete_code = DataSupport.deleteAll(Start_Page.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("StartPageDao_deleteAllStartPage-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

}
