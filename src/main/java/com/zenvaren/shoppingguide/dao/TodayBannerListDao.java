/*
 * Keeps banner records in a LitePal table with three operations: bulk insert, filtered query and
 * clearing the table. The query catches any Throwable, logs it and returns an empty list;
 * deleteAll returns the deleted-row count, or 101 after logging a failure.
 */
package com.zenvaren.shoppingguide.dao;

import com.zenvaren.shoppingguide.dao2.TodayBannerDao;
import com.zenvaren.shoppingguide.model.db.Today_Banner;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class TodayBannerListDao implements TodayBannerDao {

    /**
     * 增加全部数据
     */
    @Override
    public void insertAll(List<Today_Banner> today_banners) {
        // Not guarded, so a save failure propagates to the caller.
        DataSupport.saveAll(today_banners);
    }

    /**
     * 通过参数查询数据库
     */
    @Override
    public ArrayList<Today_Banner> queryByKey(String query_key, String order_key) {
        ArrayList<Today_Banner> today_banners;
        try {
            // query_key is the raw where clause and order_key the ORDER BY text, both passed
            // straight to LitePal.
            today_banners = (ArrayList<Today_Banner>) DataSupport.where(query_key).order(order_key).find(Today_Banner.class);
        } catch (Throwable e) {
            today_banners = new ArrayList<>();
            Logger.logError("TodayBannerListDao_findTodayBanner-pal_error-throwable-->" + e.toString());
        }
        return today_banners;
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
            // No condition argument, so every banner row is deleted.
            delete_code = DataSupport.deleteAll(Today_Banner.class);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("TodayBannerListDao_deleteAllTodayBanner-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

}
