package com.zenvaren.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 商品问答列表项：1 文本 2 提问入口
 */
public class GoodsQEListMultiItem implements MultiItemEntity {

    private int itemType;

    public GoodsQEListMultiItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
