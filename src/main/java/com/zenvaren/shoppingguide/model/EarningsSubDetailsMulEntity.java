package com.zenvaren.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.ProxyEarningSubDetailsBean;

/**
 * 收益明细列表项
 */
public class EarningsSubDetailsMulEntity implements MultiItemEntity {

    private int itemType;

    private ProxyEarningSubDetailsBean.OrderDetailBean orderDetailBean;

    public EarningsSubDetailsMulEntity(int itemType, ProxyEarningSubDetailsBean.OrderDetailBean orderDetailBean) {
        this.itemType = itemType;
        this.orderDetailBean = orderDetailBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public ProxyEarningSubDetailsBean.OrderDetailBean getOrderDetailBean() {
        return orderDetailBean;
    }
}
