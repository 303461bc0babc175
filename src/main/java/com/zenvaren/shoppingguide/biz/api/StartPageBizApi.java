package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Start_Page;
import java.util.ArrayList;
import java.util.List;

/**
 * StartPageBiz 接口
 */
public interface StartPageBizApi {

    void save(Start_Page saveLocal);

    void saveAll(List<Start_Page> dataList);

    ArrayList<Start_Page> find(String selection, String orderBy);

    void update(ContentValues values, String where);

    int delete(String where);

    int deleteAll();
}
