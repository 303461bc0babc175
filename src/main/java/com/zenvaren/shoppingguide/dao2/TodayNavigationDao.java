/*
 * Declares bulk insert, a query by tag and type, and a full delete for Today_Navigation rows.
 */
package com.zenvaren.shoppingguide.dao2;

import com.zenvaren.shoppingguide.model.db.Today_Navigation;

import java.util.ArrayList;
import java.util.List;

public interface TodayNavigationDao {

    void insertAll(List<Today_Navigation> listData);

    ArrayList<Today_Navigation> queryByKey(String tag, String type);

    int deleteAll();
}
