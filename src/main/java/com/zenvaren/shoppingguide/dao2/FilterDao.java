/*
 * Declares storage for three kinds of search-filter rows: price ranges, goods sources and goods
 * properties. Each kind follows the same pattern of insert, query by goods search type, update by
 * row id, and delete all. Price ranges are inserted one record at a time, while sources and
 * properties are inserted as lists.
 */
package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;

import java.util.ArrayList;
import java.util.List;

public interface FilterDao {

    void insertPriceRange(Filter_Price_Rang recordBean);

    ArrayList<Filter_Price_Rang> queryPriceRanges(String goods_search_type);

    void updatePriceRange(ContentValues values, String row_id);

    int deleteAllPriceRanges();

    void insertSources(List<Filter_Goods_Source> listData);

    ArrayList<Filter_Goods_Source> querySources(String goods_search_type);

    void updateSource(ContentValues values, String row_id);

    int deleteAllSources();

    void insertProperties(List<Filter_Goods_Property> listData);

    ArrayList<Filter_Goods_Property> queryProperties(String goods_search_type);

    void updateProperty(ContentValues values, String row_id);

    int deleteAllProperties();
}
