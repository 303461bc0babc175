/*
 * Declares bulk insert, a query by tag with a string limit, and a full delete for Today_Banner
 * rows.
 */
package com.zenvaren.shoppingguide.dao2;

import com.zenvaren.shoppingguide.model.db.Today_Banner;

import java.util.ArrayList;
import java.util.List;

public interface TodayBannerDao {

    void insertAll(List<Today_Banner> listData);

    ArrayList<Today_Banner> queryByKey(String tag, String limit);

    int deleteAll();
}
