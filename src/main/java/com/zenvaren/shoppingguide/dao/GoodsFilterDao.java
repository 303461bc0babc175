/*
 * Manages three LitePal tables used for goods filtering: Filter_Price_Rang, Filter_Goods_Source
 * and Filter_Goods_Property. Each table has its own insert, update, unfiltered query and
 * delete-all method through DataSupport. Each query reads every column in orderStr order, logs the
 * list size, and returns an empty list on any Throwable. Updates log and swallow errors, and
 * deletes return 101 on failure. Inserts differ in guarding: insertSources catches errors, while
 * insertPriceRange and insertProperties do not.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Filter_Goods_Property;
import com.zenvaren.shoppingguide.model.db.Filter_Goods_Source;
import com.zenvaren.shoppingguide.model.db.Filter_Price_Rang;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 操作：
 * 价格区间：Filter_Price_Rang
 * Filter_Goods_Source
 * 属性：Filter_Goods_Property
 */
public class GoodsFilterDao implements com.zenvaren.shoppingguide.dao2.FilterDao {
    @Override
    public void insertPriceRange(Filter_Price_Rang data) {
        // A single save() call with no try block, so failures propagate.
        data.save();
    }

    @Override
    public int deleteAllPriceRanges() {
        int deleteCount = 0;
        try {
            // There is no condition, so every price range row is removed. The number of deleted
            // rows is returned.
            deleteCount = DataSupport.deleteAll(Filter_Price_Rang.class);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("GoodsFilterDao_deleteAllPriceRange-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public void updatePriceRange(ContentValues values, String whereStr) {
        try {
            DataSupport.updateAll(Filter_Price_Rang.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("GoodsFilterDao_deleteAllFootGoods-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public ArrayList<Filter_Price_Rang> queryPriceRanges(String orderStr) {
        ArrayList<Filter_Price_Rang> list;
        try {
            list = (ArrayList<Filter_Price_Rang>) DataSupport
                    .select("*")
                    .order(orderStr)
                    .find(Filter_Price_Rang.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("GoodsFilterDao_findPriceRange-pal_error-throwable-->" + e.toString());
        }
        // Logged after the try, so the size is reported even for the empty fallback list; for
        // example, 0 after a failed query.
        Logger.log("GoodsFilterDao_findPriceRange--size->" + list.size());
        return list;
    }

    @Override
    public void insertSources(List<Filter_Goods_Source> list) {
        try {
            // Errors are caught and logged, so a failed batch save is invisible to the caller.
            DataSupport.saveAll(list);
        } catch (Throwable e) {
            Logger.log("GoodsFilterDao_saveAllGoodsSource-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int deleteAllSources() {
        int deleteCount = 0;
        try {
            deleteCount = DataSupport.deleteAll(Filter_Goods_Source.class);
        } catch (Throwable e) {
            // Unlike the other delete-all methods here, the error is not logged and is only
            // reported as 101.
            deleteCount = 101;
        }
        return deleteCount;
    }

    @Override
    public void updateSource(ContentValues values, String whereStr) {
        try {
            DataSupport.updateAll(Filter_Goods_Source.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("GoodsFilterDao_updateGoodsSource-pal_error-throwable--" + e.toString());
        }
    }

    @Override
    public ArrayList<Filter_Goods_Source> querySources(String orderStr) {
        ArrayList<Filter_Goods_Source> list;
        try {
            // Reads all sources sorted by orderStr. The cast to ArrayList is inside the try, so
            // any failure yields an empty list.
            list = (ArrayList<Filter_Goods_Source>) DataSupport
                    .select("*")
                    .order(orderStr)
                    .find(Filter_Goods_Source.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("GoodsFilterDao_findAllGoodsSource-pal_error-throwable--" + e.toString());
        }
        Logger.log("GoodsFilterDao_findAllGoodsSource--size->" + list.size());
        return list;
    }

    @Override
    public void insertProperties(List<Filter_Goods_Property> list) {
        // Not wrapped in a try block, so save errors reach the caller.
        DataSupport.saveAll(list);
    }

    @Override
    public void updateProperty(ContentValues values, String whereStr) {
        try {
            // whereStr selects which property rows receive the values. Errors are only logged.
            DataSupport.updateAll(Filter_Goods_Property.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("GoodsFilterDao_updateGoodsProperty-pal_error-throwable--" + e.toString());
        }
    }

    @Override
    public int deleteAllProperties() {
        int deleteCount = 0;
        try {
            deleteCount = DataSupport.deleteAll(Filter_Goods_Property.class);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("GoodsFilterDao_deleteAllGoodsProperty-pal_error-throwable--" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public ArrayList<Filter_Goods_Property> queryProperties(String orderStr) {
        ArrayList<Filter_Goods_Property> list;
        try {
            // Every property row is returned, sorted by the raw orderStr fragment.
            list = (ArrayList<Filter_Goods_Property>) DataSupport
                    .select("*")
                    .order(orderStr)
                    .find(Filter_Goods_Property.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("GoodsFilterDao_findAllGoodsProperty-pal_error-throwable--" + e.toString());
        }
        Logger.log("GoodsFilterDao_findAllGoodsProperty--size->" + list.size());
        return list;
    }
}
