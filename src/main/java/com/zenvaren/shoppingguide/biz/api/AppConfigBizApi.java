package com.zenvaren.shoppingguide.biz.api;

import android.content.ContentValues;
import com.zenvaren.shoppingguide.model.db.App_Config;
import java.util.ArrayList;

/**
 * AppConfigBiz 接口
 */
public interface AppConfigBizApi {

    void save(App_Config saveLocal);

    ArrayList<App_Config> find(String selection, String orderBy);

    void update(ContentValues values, String where);

    int delete(String where);

    int deleteAll();
}
