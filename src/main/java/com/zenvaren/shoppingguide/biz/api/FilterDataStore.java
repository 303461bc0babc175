package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;
import java.util.ArrayList;
import java.util.List;

/**
 * GoodsFilterBiz 接口
 */
public interface FilterDataStore extends com.zenvaren.shoppingguide.data.store.FilterDataStore {

    @Override
    default void resetFilterData() {
        deleteAll();
    }

    @Override
    default void insertPriceRange(Filter_Price_Rang priceRang) {
        savePriceRange(priceRang);
    }

    @Override
    default void insertSourceList(List<Filter_Goods_Source> list) {
        saveSources(list);
    }

    @Override
    default void insertPropertyList(List<Filter_Goods_Property> list) {
        saveProperties(list);
    }

    @Override
    default Filter_Price_Rang getPriceRange() {
        return findPriceRange();
    }

    @Override
    default List<Filter_Goods_Source> getSourceList() {
        return findSources();
    }

    @Override
    default List<Filter_Goods_Property> getPropertyList() {
        return findProperties();
    }

    @Override
    default void updateSource(ContentValues values, String where) {
        updateSources(values, where);
    }

    @Override
    default void updateProperty(ContentValues values, String where) {
        updateProperties(values, where);
    }

    @Override
    default void deletePriceRange() {
        deleteAllPriceRanges();
    }


    void savePriceRange(Filter_Price_Rang saveLocal);

    void saveSources(List<Filter_Goods_Source> dataList);

    void saveProperties(List<Filter_Goods_Property> dataList);

    void updatePriceRange(ContentValues values, String where);

    void updateSources(ContentValues values, String where);

    void updateProperties(ContentValues values, String where);

    Filter_Price_Rang findPriceRange();

    ArrayList<Filter_Goods_Source> findSources();

    ArrayList<Filter_Goods_Property> findProperties();

    int deleteAll();

    int deleteAllPriceRanges();

    int deleteAllSources();

    int deleteAllProperties();
}
