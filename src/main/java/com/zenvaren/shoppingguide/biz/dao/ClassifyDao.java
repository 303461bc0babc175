package com.zenvaren.shoppingguide.biz.dao;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import java.util.ArrayList;
import java.util.List;

/**
 * TodayClassifyBiz 接口
 */
public interface ClassifyDao {

    void save(Today_Classify saveLocal);

    void saveAll(List<Today_Classify> dataList);

    ArrayList<Today_Classify> find(String selection, String orderBy);

    void update(ContentValues values, String where);

    int delete(String where);

    int deleteAll();
}
