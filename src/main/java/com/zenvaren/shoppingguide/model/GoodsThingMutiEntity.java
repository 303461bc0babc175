package com.zenvaren.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.GoodsThingsBean;

/**
 * 发圈素材列表项：1 单图 2 多图 3 视频
 */
public class GoodsThingMutiEntity implements MultiItemEntity {

    private int itemType;

    private GoodsThingsBean.Data goodsThingsBean;

    public GoodsThingMutiEntity(int itemType, GoodsThingsBean.Data goodsThingsBean) {
        this.itemType = itemType;
        this.goodsThingsBean = goodsThingsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public GoodsThingsBean.Data getGoodsThingsBean() {
        return goodsThingsBean;
    }
}
