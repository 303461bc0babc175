/*
 * Keeps a local browsing history of viewed goods as Foot_Goods_Local rows through a FootGoodsDao.
 * The two save paths build a row either from a GoodsDetailBean plus the intent bean that opened
 * the page, or from a GoodsDetailNewBean. Each then stamps a formatted browsing time and looks for
 * existing rows with the same goods_id. If one exists, only its browsing_time is rewritten, so a
 * goods_id keeps one entry whose other fields stay as first saved. Otherwise the new row is
 * inserted. The remaining query, paging, raw-SQL, delete and count methods hand their arguments to
 * the DAO unchanged.
 */
package com.zenvaren.shoppingguide.biz;

import android.content.ContentValues;

import com.zenvaren.shoppingguide.biz.api.FootGoodsBizApi;
import com.zenvaren.shoppingguide.dao.FootGoodsDao;
import com.zenvaren.shoppingguide.dao.api.FootGoodsDaoApi;
import com.zenvaren.shoppingguide.model.GoodsDetailBean;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.model.db.Foot_Goods_Local;
import com.zenvaren.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.zenvaren.shoppingguide.util.SysTimeUtil;
import com.zenvaren.shoppingguide.util.common.DateOperateUtils;
import com.lordatix.lib_base.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Foot Goods Biz
 */

public class FootGoodsBiz implements FootGoodsBizApi {
    /**
     * One DAO per instance, shared by every method below.
     */
    private FootGoodsDaoApi dao = new FootGoodsDao();

    @Override
    public void prepareFootGoods() {
        Foot_Goods_Local foot_goods_local = new Foot_Goods_Local();

    }

    @Override
    public void saveFromGoodsAndIntent(GoodsDetailBean goodsDetailBean, IntentGoodsDetailBean intentGoodsDetailBean) {
        Foot_Goods_Local local = new Foot_Goods_Local();
        local.setDetail_id(goodsDetailBean.getId());
        local.setGoods_id(goodsDetailBean.getGoods_id());
        local.setPic(goodsDetailBean.getImage());
        local.setTitle(goodsDetailBean.getTitle());
        local.setSell_num(goodsDetailBean.getSell_num());
        local.setIs_video(goodsDetailBean.getIs_video());
        local.setPrice(goodsDetailBean.getPrice());
        local.setCoupon_value(goodsDetailBean.getQuan_price());
        local.setOverdue(goodsDetailBean.getOverdue());
        // Source tag, source type, tag text and brand fields come only from the intent bean, so
        // rows saved by saveFromGoodsDetail leave them unset.
        local.setFromTag(intentGoodsDetailBean.getFromTag());
        local.setFromType(intentGoodsDetailBean.getFromType());
        local.setSf_wenan(intentGoodsDetailBean.getGoodsTagNew());
        local.setPinpai_name(intentGoodsDetailBean.getBrandName());
        local.setPinpai_image(intentGoodsDetailBean.getBrandImage());

        Logger.log("FootGoodsBiz_saveFootGoodsByGoodsNormalAndIntentGoodsBean--server-->" + goodsDetailBean.getId() + "<<<<>>>" + goodsDetailBean.getServer_time());
        // The server time is treated as seconds and multiplied by 1000 to get milliseconds; e.g.
        // 1600000000 becomes 1600000000000 before formatting. The cast to long comes first, so the
        // product is computed in long arithmetic.
        String s1 = DateOperateUtils.formatDateTime(((long) goodsDetailBean.getServer_time()) * 1000);//使用服务器时间戳
        local.setBrowsing_time(s1);
        Logger.log("FootGoodsBiz_saveFootGoodsByGoodsNormalAndIntentGoodsBean--server-format-->" + goodsDetailBean.getId() + "<<<<>>>" + s1);

        // The id is not quoted, so goods_id 12345 gives goods_id=12345. The same clause drives
        // both the existence check and the update.
        String selection = "goods_id=" + goodsDetailBean.getGoods_id();
        ContentValues contentValues = new ContentValues();
        contentValues.put("browsing_time", s1);
        // The query result is used only for its size, which decides between update and insert; the
        // browsing_time ordering does not affect that choice.
        if (dao.queryByKey(selection, "browsing_time").size() > 0) {//存在则升级
            // Only browsing_time is written, so the title, price and coupon value of an existing
            // row are not refreshed from the new bean.
            dao.update(contentValues, selection);
            Logger.log("FootGoodsBiz_saveFootGoodsByGoodsNormalAndIntentGoodsBean--update-->" + goodsDetailBean.getId() + "<<<<>>>" + DateOperateUtils.formatDateTime(goodsDetailBean.getServer_time()));

        } else {
            dao.insert(local);
            Logger.log("FootGoodsBiz_saveFootGoodsByGoodsNormalAndIntentGoodsBean--save-->" + goodsDetailBean.getId() + "<<<<>>>" + DateOperateUtils.formatDateTime(goodsDetailBean.getServer_time()));
        }
    }

    @Override
    public void saveFromGoodsDetail(GoodsDetailNewBean detailBean) {
        Foot_Goods_Local local = new Foot_Goods_Local();
        local.setDetail_id(detailBean.getId());
        local.setGoods_id(detailBean.getGoods_id());
        List<String> picList = detailBean.getPic_list();
        // The first picture in the list becomes the thumbnail; a null or empty list stores an
        // empty string.
        local.setPic(picList != null && !picList.isEmpty() ? picList.get(0) : "");
        local.setTitle(detailBean.getTitle());
        local.setSell_num(detailBean.getSell_num());
        local.setPrice(detailBean.getPrice());
        local.setCoupon_value(detailBean.getQuan_price());
        local.setOverdue(detailBean.getOverdue());
        // Unlike the other save path, the time comes from SysTimeUtil.getCorrectedTime instead of
        // the bean. It is likewise multiplied by 1000, so it is taken as seconds.
        long currentTime = SysTimeUtil.getCorrectedTime();
        Logger.log("FootGoodsBiz---saveFootGoodsByGoodsDetailNew--server-->" + detailBean.getId() + "<<<<>>>" + currentTime);
        String s1 = DateOperateUtils.formatDateTime(currentTime * 1000);
        local.setBrowsing_time(s1);
        Logger.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--server-format-->" + detailBean.getId() + "<<<<>>>" + s1);

        String selection = "goods_id=" + detailBean.getGoods_id();
        ContentValues contentValues = new ContentValues();
        contentValues.put("browsing_time", s1);
        // Same update-or-insert rule as saveFromGoodsAndIntent: an existing goods_id gets only its
        // browsing_time replaced by s1.
        if (dao.queryByKey(selection, "browsing_time").size() > 0) {//存在则升级
            dao.update(contentValues, selection);
            Logger.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--update-->" + detailBean.getId() + "<<<<>>>" + s1);
        } else {
            dao.insert(local);
            Logger.log("FootGoodsBiz--saveFootGoodsByGoodsDetailNew--save-->" + detailBean.getId() + "<<<<>>>" + s1);
        }
    }

    @Override
    public void saveAll(List<Foot_Goods_Local> dataList) {
    }

    @Override
    public void insertAll(List<Foot_Goods_Local> dataList) {
        // Adds the rows through the DAO's insertAll; unlike the save methods above, this does not
        // check for existing goods_id rows.
        dao.insertAll(dataList);
    }

    @Override
    public void save(Foot_Goods_Local saveLocal) {
        dao.insert(saveLocal);
    }

    @Override
    public ArrayList<Foot_Goods_Local> find(String selection, String orderBy) {
        return dao.queryByKey(selection, orderBy);
    }

    @Override
    public ArrayList<Foot_Goods_Local> findPage(String selection, String orderBy, int limit, int offset) {
        return dao.queryPageByKey(selection, orderBy, limit, offset);
    }

    @Override
    public ArrayList<Foot_Goods_Local> findBySql(String sql) {
        // The SQL text is handed to the DAO as given, so the caller's statement alone decides
        // which rows come back.
        return dao.queryBySql(sql);
    }

    @Override
    public ArrayList<Foot_Goods_Local> findAll(String orderBy) {
        return dao.queryAll(orderBy);
    }

    @Override
    public ArrayList<Foot_Goods_Local> findRange(String orderBy, int limit, int offset) {
        return dao.queryPage(orderBy, limit, offset);
    }

    @Override
    public void update(ContentValues values, String where) {

    }

    @Override
    public int delete(String where) {
        // Returns whatever row count the DAO reports for the where clause.
        return dao.delete(where);
    }

    @Override
    public int countAll() {
        return dao.count();
    }
}
