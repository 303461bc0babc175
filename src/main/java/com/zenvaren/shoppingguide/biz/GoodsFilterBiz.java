/*
 * Stores three kinds of goods-filter settings through a GoodsFilterDao held as a FilterDao: a
 * price range, a list of sources and a list of properties. Saves, updates and deletes pass
 * straight to the DAO. The three reads order by id and swallow exceptions, falling back to a
 * freshly built object or an empty list when the query throws.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.FilterDataStore;
import com.zenvaren.shoppingguide.dao.GoodsFilterDao;
import com.zenvaren.shoppingguide.dao2.FilterDao;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterBiz implements FilterDataStore {
    private FilterDao dao = new GoodsFilterDao();

    @Override
    public void savePriceRange(Filter_Price_Rang saveLocal) {
        dao.insertPriceRange(saveLocal);
    }

    @Override
    public void saveSources(List<Filter_Goods_Source> dataList) {
        dao.insertSources(dataList);
    }

    @Override
    public void saveProperties(List<Filter_Goods_Property> dataList) {
        dao.insertProperties(dataList);
    }

    @Override
    public void updatePriceRange(ContentValues values, String where) {
        dao.updatePriceRange(values, where);
    }

    @Override
    public void updateSources(ContentValues values, String where) {
        dao.updateSource(values, where);
    }

    @Override
    public void updateProperties(ContentValues values, String where) {
        dao.updateProperty(values, where);
    }

    @Override
    public Filter_Price_Rang findPriceRange() {
        Filter_Price_Rang filter_price_rang = new Filter_Price_Rang();
        try {
            ArrayList<Filter_Price_Rang> dataList = dao.queryPriceRanges("id");
            // Only the first row by id is used. When the result is empty, get(0) throws, and the
            // catch leaves the new Filter_Price_Rang built above with its default field values.
            filter_price_rang = dataList.get(0);
        } catch (Exception e) {//查询无结果时保留默认值
        }
        Logger.log("GoodsFilterBiz_findPriceRange---->" +filter_price_rang.getPrice_high());
        return filter_price_rang;
    }

    @Override
    public ArrayList<Filter_Goods_Source> findSources() {
        ArrayList<Filter_Goods_Source> dataList = new ArrayList<>();
        try {
            // The empty list above is returned only if the query throws; whatever the DAO returns
            // otherwise replaces it.
            dataList = dao.querySources("id");
        } catch (Exception e) {
        }
        return dataList;
    }

    @Override
    public ArrayList<Filter_Goods_Property> findProperties() {
        ArrayList<Filter_Goods_Property> dataList = new ArrayList<>();
        try {
            dataList = dao.queryProperties("id");
        } catch (Exception e) {
        }
        return dataList;
    }

    @Override
    public int deleteAll() {
        // Sums the three table counts; e.g. 1 price range, 5 sources and 8 properties deleted give
        // 14. All three deletes run, in this order, even when an earlier one removes nothing.
        return dao.deleteAllPriceRanges() + dao.deleteAllSources() + dao.deleteAllProperties();
    }

    @Override
    public int deleteAllPriceRanges() {
        return dao.deleteAllPriceRanges();
    }


    @Override
    public int deleteAllSources() {
        return dao.deleteAllSources();
    }

    @Override
    public int deleteAllProperties() {
        return dao.deleteAllProperties();
    }
}
