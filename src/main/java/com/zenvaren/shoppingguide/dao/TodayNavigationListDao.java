/*
 * Holds navigation records in a LitePal table with bulk insert, filtered query and a full clear.
 * The query catches any Throwable, logs it and returns an empty list; deleteAll returns the
 * deleted-row count, or 101 after logging a failure.
 */
package com.zenvaren.shoppingguide.dao;

import com.zenvaren.shoppingguide.dao2.TodayNavigationDao;
import com.zenvaren.shoppingguide.model.db.Today_Navigation;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayNavigationListDao implements TodayNavigationDao {
    /**
     * 增加全部数据
     */
    @Override
    public void insertAll(List<Today_Navigation> today_navigation) {
        // The whole list is saved in one unguarded call, so exceptions reach the caller.
        DataSupport.saveAll(today_navigation);
    }

    /**
     * 通过参数查询数据
     */
    @Override
    public ArrayList<Today_Navigation> queryByKey(String query_key, String order_key) {
        ArrayList<Today_Navigation> today_navigations;
        try {
            // query_key is passed as the raw where clause and order_key as the ORDER BY text.
            today_navigations = (ArrayList<Today_Navigation>) DataSupport.where(query_key).order(order_key).find(Today_Navigation.class);
        } catch (Throwable e) {
            today_navigations = new ArrayList<>();
            Logger.logError("TodayNavigationListDao_findTodayNavigation-pal_error--throwable->" + e.toString());
        }
        return today_navigations;
    }

    /**
     * 删除全部数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteAll() {
        int delete_code;
        try {
            // No condition is given, so every navigation row is deleted.
            delete_code = DataSupport.deleteAll(Today_Navigation.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayNavigationListDao_deleteTodayNavigation-pal_error--throwable->" + e.toString());
        }
        return delete_code;
    }

}
