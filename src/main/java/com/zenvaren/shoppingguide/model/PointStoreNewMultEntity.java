package com.zenvaren.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenvaren.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;

/**
 * 积分商城列表项：0 顶部 1 积分商品 2 抢购标题 3 推荐商品 4 底部
 */
public class PointStoreNewMultEntity implements MultiItemEntity {

    private int itemType;

    private PointStoreGoodsBean pointStoreGoodsBean;

    private NormGoodsBean goodsBean;

    public PointStoreNewMultEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PointStoreGoodsBean getPointStoreGoodsBean() {
        return pointStoreGoodsBean;
    }

    public void setPointStoreGoodsBean(PointStoreGoodsBean pointStoreGoodsBean) {
        this.pointStoreGoodsBean = pointStoreGoodsBean;
    }

    public NormGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(NormGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }
}
