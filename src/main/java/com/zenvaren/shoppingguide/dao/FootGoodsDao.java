/*
 * Stores and reads Foot_Goods_Local records through LitePal's DataSupport. It offers filtered,
 * paged, unfiltered and raw-SQL reads, along with update, delete and count. Most methods catch any
 * Throwable, log it, and fall back to an empty list, silence, or the value 101. insert, insertAll
 * and queryBySql have no try block, so their errors reach the caller. The paged variants add limit
 * and offset to the same query chains used by the full reads.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Foot_Goods_Local
 */
public class FootGoodsDao implements com.zenvaren.shoppingguide.dao.api.FootGoodsDaoApi {
    @Override
    public void insert(Foot_Goods_Local data) {
        data.save();
    }

    @Override
    public void insertAll(List<Foot_Goods_Local> list) {
        DataSupport.saveAll(list);
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryByKey(String whereStr, String orderStr) {
        ArrayList<Foot_Goods_Local> list;
        try {
            list = (ArrayList<Foot_Goods_Local>) DataSupport
                    .where(whereStr)
                    .order(orderStr)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("FootGoodsDao_findFootGoods-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryPageByKey(String whereStr, String orderStr, int limitCount, int offset) {
        ArrayList<Foot_Goods_Local> list;
        try {
            // limit and offset apply after ordering. For example, with limitCount 20 and offset
            // 40, rows 41 to 60 in orderStr order are returned.
            list = (ArrayList<Foot_Goods_Local>) DataSupport
                    .where(whereStr)
                    .order(orderStr)
                    .limit(limitCount)
                    .offset(offset)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("FootGoodsDao_findFootGoods-pal_error-throwable-offset->" + e.toString());
        }
        return list;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryBySql(String sqlStr) {
        ArrayList<Foot_Goods_Local> list = new ArrayList<>();
        // The SQL runs as given, and the cursor's columns are read by position, so the query must
        // return them in the order mapped below.
        Cursor cursor = DataSupport.findBySQL(sqlStr);
        // moveToFirst is false for an empty result, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                Foot_Goods_Local footGoodsLocal = new Foot_Goods_Local();
                // Index 0 is not read. Indexes 1 to 8 fill detail_id, goods_id, pic, title,
                // sell_num, price, coupon_value and browsing_time, all as strings.
                footGoodsLocal.setDetail_id(cursor.getString(1));
                footGoodsLocal.setGoods_id(cursor.getString(2));
                footGoodsLocal.setPic(cursor.getString(3));
                footGoodsLocal.setTitle(cursor.getString(4));
                footGoodsLocal.setSell_num(cursor.getString(5));
                footGoodsLocal.setPrice(cursor.getString(6));
                footGoodsLocal.setCoupon_value(cursor.getString(7));
                footGoodsLocal.setBrowsing_time(cursor.getString(8));
                list.add(footGoodsLocal);
            }
        }
        // Closed once all rows are mapped; the returned objects no longer need the cursor.
        cursor.close();

        return list;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryAll(String orderStr) {
        ArrayList<Foot_Goods_Local> list;
        try {
            // select("*") with no where clause reads every column of every row.
            list = (ArrayList<Foot_Goods_Local>) DataSupport
                    .select("*")
                    .order(orderStr)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("FootGoodsDao_findAllFootGoods-pal_error-throwable-->" + e.toString());
        }
        return list;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryPage(String orderStr, int limitCount, int offset) {
        ArrayList<Foot_Goods_Local> list;
        try {
            list = (ArrayList<Foot_Goods_Local>) DataSupport
                    .select("*")
                    .order(orderStr)
                    .limit(limitCount)
                    .offset(offset)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable e) {
            list = new ArrayList<>();
            Logger.log("FootGoodsDao_findAllFootGoods-pal_error-throwable-offset->" + e.toString());
        }
        return list;
    }

    @Override
    public void update(ContentValues values, String whereStr) {
        try {
            // Errors are logged and dropped, so the caller cannot tell whether any row changed.
            DataSupport.updateAll(Foot_Goods_Local.class, values, whereStr);
        } catch (Throwable e) {
            Logger.log("FootGoodsDao_updateFootGoods-pal_error-throwable-->" + e.toString());
        }
    }

    @Override
    public int delete(String whereStr) {
        int deleteCount = 0;
        try {
            // whereStr is the complete condition with no bound arguments. The return value is the
            // number of rows deleted.
            deleteCount = DataSupport.deleteAll(Foot_Goods_Local.class, whereStr);
        } catch (Throwable e) {
            deleteCount = 101;
            Logger.log("FootGoodsDao_deleteFootGoods-pal_error-throwable-->" + e.toString());
        }
        return deleteCount;
    }

    @Override
    public int count() {
        int count = 0;
        try {
            // On failure, 101 is returned in place of the row count.
            count = DataSupport.count(Foot_Goods_Local.class);
        } catch (Throwable e) {
            count = 101;
            Logger.log("FootGoodsDao_deleteAllFootGoods-pal_error-throwable-->" + e.toString());
        }
        return count;
    }
}
