package com.zenvaren.shoppingguide.page.custom.obj;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.goods.NormGoodsBeanJava;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 自定义专辑列表条目：0 为横幅，1~8 为不同样式的商品
 */
public class MultipleItem implements MultiItemEntity {

    private int itemType;
    public NormGoodsBeanJava goodsListArray;
    private HomePickData homePickData;

    public MultipleItem(int itemType, NormGoodsBeanJava goodsListArray) {
        this.itemType = itemType;
        this.goodsListArray = goodsListArray;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public HomePickData getHomePickData() {
        return homePickData;
    }

    public void setHomePickData(HomePickData homePickData) {
        this.homePickData = homePickData;
    }
}
