/*
 * Keeps per-item like states in a LitePal table keyed by the rid column. saveOrUpdate builds a
 * where clause from the bean's rid, calls queryByKey to test for an existing row, then either
 * rewrites only the is_like column through update or saves the full bean through insert. Query,
 * update and delete catch any Throwable and log it; insert does not.
 */
package com.zenvaren.shoppingguide.dao;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.dao2.XbtjLikeDao;
import com.zenvaren.shoppingguide.model.db.Xbtj_Like;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

/**
 * 描    述：小编推荐数据库操作
 */
public class XbtjDao implements XbtjLikeDao {
    /**
     * 存入单条数据
     */
    @Override
    public void insert(Xbtj_Like xbtjLike_bean) {
        // Saves the whole bean, not only its like state; exceptions are not caught.
        xbtjLike_bean.save();
    }

    /**
     * 通过rid，修改点赞状态
     * 1.若不存在，插入点赞
     * 2.若存在，更新点赞
     */
    @Override
    public void saveOrUpdate(Xbtj_Like xbtjLike_bean) {
        // 单引号转义，避免拼接的查询条件被破坏
        String where_id_key = "rid" + "='" + String.valueOf(xbtjLike_bean.getRid()).replace("'", "''") + "'";
        // Only is_like goes into values, so an update leaves every other stored column as it was.
        ContentValues values = new ContentValues();
        values.put("is_like", xbtjLike_bean.getIs_like());
        // queryByKey returns an empty list on error as well as on no match, so in both cases the
        // branch below inserts a new row.
        ArrayList<Xbtj_Like> xbtjLike_beans = queryByKey(where_id_key, "id");
        if (xbtjLike_beans.size() > 0) {
            // Every row with this rid gets the new is_like value, even if several exist.
            update(values, where_id_key);
        } else {
            // No row has this rid yet, so the full bean is saved as a new record.
            insert(xbtjLike_bean);
        }

    }


    /**
     * 通过参数查询数据库指定数据
     */
    @Override
    public ArrayList<Xbtj_Like> queryByKey(String query_key, String order_key) {
        ArrayList<Xbtj_Like> xbtj_like;
        try {
            // query_key is the raw where clause and order_key the ORDER BY text, e.g. "rid='7'"
            // ordered by "id" from saveOrUpdate.
            xbtj_like = (ArrayList<Xbtj_Like>) DataSupport.where(query_key).order(order_key).find(Xbtj_Like.class);
        } catch (Throwable e) {
            xbtj_like = new ArrayList<>();
            Logger.logError("XbtjDao_findXbtjLike-pal_error-throwable-->" + e.toString());
        }
        return xbtj_like;
    }

    /**
     * 通过参数更新指定数据
     */
    @Override
    public void update(ContentValues values, String query_key) {
        try {
            // Writes the given columns to every row matching query_key; failures are logged only.
            DataSupport.updateAll(Xbtj_Like.class, values, query_key);
        } catch (Throwable e) {
            Logger.logError("XbtjDao_updateXbtjLike-pal_error-throwable-->" + e.toString());
        }
    }

    /**
     * 删除指定数据
     *
     * @return 删除的行数，失败时返回101
     */
    @Override
    public int deleteById(String query_key) {
        int delete_code;
        try {
            // Removes every row matching query_key and returns the number deleted.
            delete_code = DataSupport.deleteAll(Xbtj_Like.class, query_key);
        } catch (Throwable e) {
            delete_code = 101;
            Logger.logError("XbtjDao_deleteXbtjLike-pal_error-throwable-->" + e.toString());
        }
        return delete_code;
    }

}
