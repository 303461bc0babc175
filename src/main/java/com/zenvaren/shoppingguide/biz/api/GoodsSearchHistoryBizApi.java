package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import java.util.ArrayList;
import java.util.List;

/**
 * GoodsSearchHistoryBiz 接口
 */
public interface GoodsSearchHistoryBizApi extends com.zenvaren.shoppingguide.biz.contract.IGoodsSearchHistoryBiz {

    void save(Goods_Search_History saveLocal);

    ArrayList<Goods_Search_History> findByLimit(int limit, String orderBy);

    ArrayList<Goods_Search_History> findAll(String orderBy);

    int deleteHistory();

    void saveHotWords(List<Goods_Search_Hot_New> dataList);

    ArrayList<Goods_Search_Hot_New> findHotWords(String orderBy);

    int deleteHotWords();
}
