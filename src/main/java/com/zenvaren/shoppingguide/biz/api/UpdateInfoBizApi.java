package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.Update_Info_Bean;
import java.util.ArrayList;

/**
 * UpdateInfoBiz 接口
 */
public interface UpdateInfoBizApi {

    void save(Update_Info_Bean saveLocal);

    ArrayList<Update_Info_Bean> find(String selection, String orderBy);

    void update(ContentValues values, String where);

    int delete(String where);

    int deleteAll();
}
