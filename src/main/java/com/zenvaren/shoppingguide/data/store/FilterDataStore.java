package com.zenvaren.shoppingguide.data.store;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;

import java.util.List;

/**
 * 商品列表过滤器（价格区间、来源、属性）本地存储，实现见 biz.GoodsFilterBiz
 */
public interface FilterDataStore {

    /**
     * 清空全部过滤数据
     */
    void resetFilterData();

    void insertPriceRange(Filter_Price_Rang priceRang);

    void insertSourceList(List<Filter_Goods_Source> list);

    void insertPropertyList(List<Filter_Goods_Property> list);

    Filter_Price_Rang getPriceRange();

    List<Filter_Goods_Source> getSourceList();

    List<Filter_Goods_Property> getPropertyList();

    void updateSource(ContentValues values, String where);

    void updateProperty(ContentValues values, String where);

    void deletePriceRange();
}
