package com.zenvaren.shoppingguide.dao.api;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * 足迹数据库操作接口
 */
public interface FootGoodsDaoApi {
    void insert(Foot_Goods_Local data);

    void insertAll(List<Foot_Goods_Local> list);

    ArrayList<Foot_Goods_Local> queryByKey(String whereStr, String orderStr);

    ArrayList<Foot_Goods_Local> queryPageByKey(String whereStr, String orderStr, int limitCount, int offset);

    ArrayList<Foot_Goods_Local> queryBySql(String sqlStr);

    ArrayList<Foot_Goods_Local> queryAll(String orderStr);

    ArrayList<Foot_Goods_Local> queryPage(String orderStr, int limitCount, int offset);

    void update(ContentValues values, String whereStr);

    int delete(String whereStr);

    int count();
}
