package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Goods_List_Order_By;
import java.util.ArrayList;
import java.util.List;

/**
 * GoodsListOrderBiz 接口
 */
public interface GoodsListOrderBizApi {

    void save(Goods_List_Order_By saveLocal);

    void saveAll(List<Goods_List_Order_By> dataList);

    ArrayList<Goods_List_Order_By> find(String selection, String orderBy);

    void update(ContentValues values, String where);

    int delete(String where);

    int deleteAll();
}
