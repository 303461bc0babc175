/*
 * Passes stored goods-list sort options (Goods_List_Order_By rows) to a GoodsListOrderByDao, held
 * through the GoodsListOrderDao type, and adds no logic. Selection, where and orderBy strings
 * reach the DAO unchanged, and delete counts are returned as the DAO reports them.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.GoodsListOrderBizApi;
import com.zenvaren.shoppingguide.dao.GoodsListOrderByDao;
import com.zenvaren.shoppingguide.dao2.GoodsListOrderDao;
import com.zenvaren.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表，排序方式
 */

public class GoodsListOrderBiz implements GoodsListOrderBizApi {
    private GoodsListOrderDao dao = new GoodsListOrderByDao();

    @Override
    public void save(Goods_List_Order_By saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public void saveAll(List<Goods_List_Order_By> dataList) {
        dao.insertAll(dataList);
    }

    @Override
    public ArrayList<Goods_List_Order_By> find(String selection, String orderBy) {
        return dao.queryByKey(selection, orderBy);
    }

    @Override
    public void update(ContentValues values, String where) {
        dao.update(values, where);
    }

    @Override
    public int delete(String where) {
        // The where clause text, not an id value, is what deleteById receives here.
        return dao.deleteById(where);
    }

    @Override
    public int deleteAll() {
        return dao.deleteAll();
    }
}
