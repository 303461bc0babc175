/*
 * Wraps one CpsMtListBean with a view-type code so the multi-item adapter can choose a layout for
 * it.
 */
package com.zenvaren.shoppingguide.page.mt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.CpsMtListBean;

public class MtListItem implements MultiItemEntity {

    public static final int TYPE_ITEM = 1;
    public static final int TYPE_EXTRA = 2;

    /**
     * Defaults to TYPE_ITEM, so an instance made with the no-arg constructor is bound as a normal
     * row once a bean is set.
     */
    private int itemType = TYPE_ITEM;
    private CpsMtListBean bean;

    public MtListItem() {
    }

    public MtListItem(int itemType, CpsMtListBean bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CpsMtListBean getBean() {
        return bean;
    }

    public void setBean(CpsMtListBean bean) {
        this.bean = bean;
    }
}
