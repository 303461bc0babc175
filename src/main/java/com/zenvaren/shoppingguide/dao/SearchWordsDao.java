/*
 * Reads and writes two LitePal tables through static DataSupport calls: search-history entries and
 * hot/new search words. Each query chains select or where, then order, then find, and on any
 * Throwable returns a fresh empty list, so callers can always iterate the result without a null
 * check. Deletes report the affected-row count, while updates only log their failures and return
 * nothing. Inserts call save or saveAll directly and let exceptions reach the caller. The class
 * holds no fields, so all state lives in the database.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.dao2.GoodsSearchDao;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 描    述：商品搜索大部分操作
 */
public class SearchWordsDao implements GoodsSearchDao {

    /**
     * 存入搜索记录
     */
    @Override
    public void insertHistory(Goods_Search_History goods_Search_History) {
        // Not wrapped in try, so any error thrown by save reaches the caller, unlike the query,
        // update and delete methods.
        goods_Search_History.save();
    }

    /**
     * 通过查询条件查询搜索历史数据库
     */
    @Override
    public ArrayList<Goods_Search_History> queryByKey(String query_key, String order_key) {
        ArrayList<Goods_Search_History> history_searches;
        try {
            // query_key is passed as the whole SQL where clause with no placeholder arguments, and
            // order_key as the ORDER BY text, e.g. a clause such as "id > 3" with an order such as
            // "id desc".
            history_searches = (ArrayList<Goods_Search_History>) DataSupport.where(query_key).order(order_key).find(Goods_Search_History.class);
        } catch (Throwable e) {
            // The error is swallowed here, so the caller sees an empty list, the same result as a
            // query that matched nothing.
            history_searches = new ArrayList<>();
            Logger.logError("SearchWordsDao_findHistory--pal_error-throwable->" + e.toString());
        }
        return history_searches;
    }

    /**
     * 按照数量和排序条件查询搜索历史数据
     */
    @Override
    public ArrayList<Goods_Search_History> queryByLimit(int limit_num, String order_key) {
        ArrayList<Goods_Search_History> history_searches;
        try {
            // Sorting by order_key happens before the row limit, so limit 10 with order "id desc"
            // yields the ten rows with the highest ids.
            history_searches = (ArrayList<Goods_Search_History>) DataSupport.select("*").limit(limit_num).order(order_key).find(Goods_Search_History.class);
        } catch (Throwable e) {
            // Unlike queryByKey, this failure path returns the empty list without logging
            // anything.
            history_searches = new ArrayList<>();
        }
        return history_searches;
    }

    /**
     * 获取搜索历史所有
     */
    @Override
    public ArrayList<Goods_Search_History> queryAll(String order_key) {
        ArrayList<Goods_Search_History> search_history;
        try {
            // There is no where clause, so every history row is returned, sorted by order_key.
            search_history = (ArrayList<Goods_Search_History>) DataSupport.select("*").order(order_key).find(Goods_Search_History.class);
        } catch (Throwable e) {
            search_history = new ArrayList<>();
        }
        return search_history;
    }

    /**
     * 通过查询搜索历史中的条件参数，更新搜索历史中指定的数据
     */
    @Override
    public void update(ContentValues values, String query_key) {
        try {
            // Only the columns present in values are written, on every row matching query_key; a
            // failure is logged and the caller is not told.
            DataSupport.updateAll(Goods_Search_History.class, values, query_key);
        } catch (Throwable e) {
            Logger.logError("SearchWordsDao_updateHistoryItem--pal_error-throwable->" + e);
        }
    }

    /**
     * 删除符合条件的搜索历史
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteHistory(String query_key) {
        int delete_status;
        try {
            // With a condition, only matching rows are removed; the count comes from LitePal, so 0
            // means nothing matched.
            delete_status = DataSupport.deleteAll(Goods_Search_History.class, query_key);
        } catch (Throwable e) {
            delete_status = 101;
            Logger.logError("SearchWordsDao_deleteHistory--pal_error-throwable->" + e.toString());
        }
        return delete_status;
    }

    /**
     * 热门搜索新词，插入全部数据获接口数据
     */
    @Override
    public void insertHotNews(List<Goods_Search_Hot_New> search_hot_news) {
        // The whole list is saved in one call; an exception here is not caught.
        DataSupport.saveAll(search_hot_news);
    }

    /**
     * 从数据库查询热门搜索+新词数据
     */
    @Override
    public ArrayList<Goods_Search_Hot_New> queryHotNews(String query_key) {
        ArrayList<Goods_Search_Hot_New> hot_news;
        try {
            // The parameter named query_key is used as the ORDER BY text rather than a filter, so
            // every hot/new row is returned.
            hot_news = (ArrayList<Goods_Search_Hot_New>) DataSupport.select("*").order(query_key).find(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            hot_news = new ArrayList<>();
            Logger.logError("SearchWordsDao_findAllHotSearch-pal_error-throwable-->" + e.toString());
        }
        return hot_news;
    }

    /**
     * 删除数据库热门搜索+新词所有数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteAllHotNews() {
        int delete_status;
        try {
            // No condition is passed, so every row of this table is removed.
            delete_status = DataSupport.deleteAll(Goods_Search_Hot_New.class);
        } catch (Throwable e) {
            delete_status = 101;
            Logger.logError("SearchWordsDao_deleteAllHotSearch--pal_error-throwable->" + e.toString());
        }
        return delete_status;
    }
}
