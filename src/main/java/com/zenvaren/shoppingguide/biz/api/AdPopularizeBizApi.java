package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.AdPopularizeListBean;
import com.zenvaren.shoppingguide.model.db.Ad_Popularize_Data;
import java.util.ArrayList;
import java.util.List;

/**
 * AdPopularizeBiz 接口
 */
public interface AdPopularizeBizApi {

    void save(Ad_Popularize_Data save);

    void saveAll(List<Ad_Popularize_Data> dataList);

    void saveAllFromBeans(List<AdPopularizeListBean> dataList, int ad_type);

    ArrayList<Ad_Popularize_Data> findAdPopularize(String selection, String orderBy);

    ArrayList<Ad_Popularize_Data> findAdPopularizeByAdType(int ad_type, String orderBy);

    void updateAdPopularize(ContentValues values, String where);

    int deleteAdPopularize(String where);

    int deleteAdPopularizeByAdType(int ad_type);

    int deleteAll();
}
