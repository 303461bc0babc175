/*
 * Data access for Goods_List_Order_By rows through LitePal's DataSupport, following the same
 * pattern as the other DAOs here. The inserts are unguarded, and the where-and-order query falls
 * back to an empty list. The update only logs failures, and the two deletes return the row count,
 * or 101 on error.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Goods_List_Order_By;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Goods_List_Order_By
 */
public class GoodsListOrderByDao implements com.zenvaren.shoppingguide.dao2.GoodsListOrderDao {
    @Override
    public void insert(Goods_List_Order_By data) {
        data.save();
    }

    @Override
    public void insertAll(List<Goods_List_Order_By> list) {
        // Saves every element in one call. There is no try block, so errors propagate.
        DataSupport.saveAll(list);
    }

    @Override
    public ArrayList<Goods_List_Order_By> queryByKey(String whereStr, String orderStr) {
        ArrayList<Goods_List_Order_By> list;
        try {
            // whereStr and orderStr go straight into the generated SQL. Any Throwable, including a
            // failed cast, leads to an empty list.
            list = (ArrayList<Goods_List_Order_By>) DataSupport
                    .where(whereStr)
                    .order(orderStr)
                    .find(Goods_List_Order_By.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("GoodsListOrderByDao_findGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public void update(ContentValues values, String whereStr) {
        try {
            DataSupport.updateAll(Goods_List_Order_By.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("GoodsListOrderByDao_updateGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int deleteById(String whereStr) {
        int deleteCount = 0;
        try {
            // The full clause is passed as the only condition, so it must not contain placeholders
            // that need arguments.
            deleteCount = DataSupport.deleteAll(Goods_List_Order_By.class, whereStr);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("GoodsListOrderByDao_deleteGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public int deleteAll() {
        int deleteCount = 0;
        try {
            deleteCount = DataSupport.deleteAll(Goods_List_Order_By.class);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("GoodsListOrderByDao_deleteAllGoodsListOrderBy-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }
}
