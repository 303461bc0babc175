package com.zenvaren.shoppingguide.dao2;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

public interface GoodsSearchDao {

    void insertHistory(Goods_Search_History historyBean);

    void insertHotNews(List<Goods_Search_Hot_New> list);

    ArrayList<Goods_Search_History> queryHistoryByUserId(String user_id);

    ArrayList<Goods_Search_Hot_New> queryHotNews(String where_type);

    int countByUserId(String user_id);

    ArrayList<Goods_Search_History> queryHistoryByLimit(int limit, String user_id);

    ArrayList<Goods_Search_History> queryHistoryByKeyword(String keyword, String user_id);

    void update(ContentValues values, String row_id);

    int count();
}
