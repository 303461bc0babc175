/*
 * Holds one row of the order search result list for a multi-type adapter: TYPE_ITEM rows carry an
 * OrderSearchList entry, and the TYPE_SUMMARY row carries anyClaimed and allClaimed, which
 * OrderSearchFg sets from how many entries have claim 1. Unset flags default to false and itemType
 * to 0, which matches neither constant.
 */
package com.zenvaren.shoppingguide.page.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.OrderSearchList;

/**
 * 多类型item
 */
public class OrderSearchItem implements MultiItemEntity
{
    private int itemType;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SUMMARY = 2;
    private boolean anyClaimed;
    private boolean allClaimed;
    private OrderSearchList orderSearchList;

    @Override
    public int getItemType()
    {
        return itemType;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }


    public boolean getAnyClaimed()
    {
        return anyClaimed;
    }

    public void setAnyClaimed(boolean anyClaimed)
    {
        this.anyClaimed = anyClaimed;
    }

    public boolean getAllClaimed()
    {
        return allClaimed;
    }

    public void setAllClaimed(boolean allClaimed)
    {
        this.allClaimed = allClaimed;
    }


    public OrderSearchList getOrderSearchList()
    {
        return orderSearchList;
    }

    public void setOrderSearchList(OrderSearchList orderSearchList)
    {
        this.orderSearchList = orderSearchList;
    }
}
