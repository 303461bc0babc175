package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.GoodsDetailBean;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import java.util.ArrayList;
import java.util.List;

/**
 * FootGoodsBiz 接口
 */
public interface FootGoodsBizApi extends com.zenvaren.shoppingguide.biz.contract.IFootGoodsBiz {

    @Override
    default void saveGoods(GoodsDetailNewBean detailBean) {
        saveFromGoodsDetail(detailBean);
    }


    void prepareFootGoods();

    void saveFromGoodsAndIntent(GoodsDetailBean goodsDetailBean, IntentGoodsDetailBean intentGoodsDetailBean);

    void saveFromGoodsDetail(GoodsDetailNewBean detailBean);

    void saveAll(List<Foot_Goods_Local> dataList);

    void insertAll(List<Foot_Goods_Local> dataList);

    void save(Foot_Goods_Local saveLocal);

    ArrayList<Foot_Goods_Local> find(String selection, String orderBy);

    ArrayList<Foot_Goods_Local> findPage(String selection, String orderBy, int limit, int offset);

    ArrayList<Foot_Goods_Local> findBySql(String sql);

    ArrayList<Foot_Goods_Local> findAll(String orderBy);

    ArrayList<Foot_Goods_Local> findRange(String orderBy, int limit, int offset);

    void update(ContentValues values, String where);

    int delete(String where);

    int countAll();
}
