/*
 * Passes App_Config reads and writes one-to-one to an AppConfigDao created with each AppConfigBiz
 * instance, adding no logic. Selection, where and orderBy strings reach the DAO unchanged, and
 * delete counts come back as the DAO returns them.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.AppConfigBizApi;
import com.zenvaren.shoppingguide.dao.AppConfigDao;
import com.zenvaren.shoppingguide.dao.api.AppConfigDaoApi;
import com.zenvaren.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

/**
 * AppConfig Config  Biz
 */

public class AppConfigBiz implements AppConfigBizApi {
    private AppConfigDaoApi dao = new AppConfigDao();

    @Override
    public void save(App_Config saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public ArrayList<App_Config> find(String selection, String orderBy) {
        return dao.queryByKey(selection, orderBy);
    }


    @Override
    public void update(ContentValues values, String where) {
        dao.update(values, where);
    }

    @Override
    public int delete(String where) {
        // The where clause text, not an id, is what deleteById receives.
        return dao.deleteById(where);
    }

    @Override
    public int deleteAll() {
        return dao.deleteAll();
    }
}
