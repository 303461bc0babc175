/*
 * Stores and reads ad-slot rows (Ad_Popularize_Data) directly through LitePal's DataSupport, with
 * no DAO in between. Server beans are copied field by field into rows tagged with a
 * caller-supplied ad_type, so later reads and deletes can pick out one slot type by that column.
 * Queries, updates and deletes catch any Throwable and log it. On failure, a query returns an
 * empty list and a delete returns its starting count instead of throwing. save, saveAll and
 * saveAllFromBeans do not catch, so their errors reach the caller.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.AdPopularizeBizApi;
import com.zenvaren.shoppingguide.model.AdPopularizeListBean;
import com.zenvaren.shoppingguide.model.db.Ad_Popularize_Data;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * 广告位 Biz
 */

public class AdPopularizeBiz implements AdPopularizeBizApi {
    @Override
    public void save(Ad_Popularize_Data save) {
        save.save();
    }

    @Override
    public void saveAll(List<Ad_Popularize_Data> dataList) {
        DataSupport.saveAll(dataList);
    }

    @Override
    public void saveAllFromBeans(List<AdPopularizeListBean> dataList, int ad_type) {
        // All rows are built first and written in one saveAll call rather than saved one by one
        // inside the loop; an empty input list saves nothing.
        List<Ad_Popularize_Data> ad_popularize_dataList = new ArrayList<>();
        for (AdPopularizeListBean bean : dataList) {
            Ad_Popularize_Data ad_popularize_data = new Ad_Popularize_Data();
            ad_popularize_data.setAd_id(bean.getAd_id());
            ad_popularize_data.setTitle(bean.getTitle());
            ad_popularize_data.setImg_url(bean.getImg_url());
            ad_popularize_data.setContent_type(bean.getContent_type());
            ad_popularize_data.setContent(bean.getContent());
            ad_popularize_data.setImg_width(bean.getImg_width());
            ad_popularize_data.setImg_height(bean.getImg_height());
            ad_popularize_data.setOpen_type(bean.getOpen_type());
            // The ad_type comes from the argument, not the bean, so every row of one call gets the
            // same slot type; e.g. three beans saved with ad_type 2 become three rows with ad_type
            // 2.
            ad_popularize_data.setAd_type(ad_type);
            ad_popularize_dataList.add(ad_popularize_data);
        }
        DataSupport.saveAll(ad_popularize_dataList);
    }

    @Override
    public ArrayList<Ad_Popularize_Data> findAdPopularize(String selection, String orderBy) {
        ArrayList<Ad_Popularize_Data> dataList;
        try {
            // The raw List from find is cast to ArrayList; any failure, including a malformed
            // selection or orderBy clause, falls to the catch and yields an empty list.
            dataList = (ArrayList) DataSupport.where(selection).order(orderBy).find(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            dataList = new ArrayList<>();
            Logger.log("AdPopularizeBiz_findAdPopularize--pal_error-throwable->" + throwable.toString());
        }
        return dataList;
    }

    @Override
    public ArrayList<Ad_Popularize_Data> findAdPopularizeByAdType(int ad_type, String orderBy) {
        // The number is wrapped in quotes, so ad_type 3 builds the clause ad_type = '3'.
        String selection = "ad_type = '" + ad_type + "'";
        ArrayList<Ad_Popularize_Data> dataList;

        try {
            dataList = (ArrayList) DataSupport.where(selection).order(orderBy).find(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            dataList = new ArrayList<>();
            Logger.log("AdPopularizeBiz_findAdPopularizeByAdType--pal_error-throwable->" + throwable.toString());
        }
        return dataList;
    }

    @Override
    public void updateAdPopularize(ContentValues values, String where) {
        try {
            // Failures are only logged, and the method returns nothing, so the caller cannot tell
            // whether any row changed.
            DataSupport.updateAll(Ad_Popularize_Data.class, values, where);
        } catch (Throwable throwable) {
            Logger.log("AdPopularizeBiz_updateAdPopularize--pal_error-throwable->" + throwable.toString());
        }
    }

    @Override
    public int deleteAdPopularize(String where) {
        // Stays 101 only when deleteAll throws; otherwise it is replaced by the number of rows
        // LitePal deleted.
        int deleteAll = 101;
        try {
            deleteAll = DataSupport.deleteAll(Ad_Popularize_Data.class, where);//返回删除的行数
        } catch (Throwable throwable) {
            Logger.log("AdPopularizeBiz_deleteAdPopularize--pal_error-throwable->" + throwable.toString());
        }
        return deleteAll;
    }

    @Override
    public int deleteAdPopularizeByAdType(int ad_type) {
        // Uses the same quoted-number clause as findAdPopularizeByAdType, so every row of the
        // given slot type is removed.
        String where = "ad_type = '" + ad_type + "'";
        int deleteAll = 101;
        try {
            deleteAll = DataSupport.deleteAll(Ad_Popularize_Data.class, where);//返回删除的行数
        } catch (Throwable throwable) {
            Logger.log("AdPopularizeBiz_deleteAdPopularizeByAdType--pal_error-throwable->" + throwable.toString());
        }
        return deleteAll;
    }

    @Override
    public int deleteAll() {
        int deleteAll = 101;
        try {
            // No condition is passed, so every Ad_Popularize_Data row is removed.
            deleteAll = DataSupport.deleteAll(Ad_Popularize_Data.class);//返回删除的行数
        } catch (Throwable throwable) {
            Logger.log("AdPopularizeBiz_deleteAdPopularize--pal_error-throwable->" + throwable.toString());
        }
        return deleteAll;
    }
}
