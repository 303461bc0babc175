/*
 * Holds one row of a multi-type order list: getItemType returns whichever of TYPE_ITEM or
 * TYPE_SUMMARY was set, and BaseQuickAdapter multi-item adapters use it to choose the row layout.
 * The row also carries a selection flag and optional order and point payloads; nothing ties a
 * payload to a type, and itemType stays 0, matching neither constant, until setItemType is called.
 */
package com.zenvaren.shoppingguide.page.order.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.OrderList;
import com.lordatix.lib_base.entity.OrderListPoint;

/**
 * 多类型item
 */
public class OrderListItem implements MultiItemEntity
{
    private int itemType;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_SUMMARY = 2;
    private boolean selected;
    private OrderList orderList;
    private OrderListPoint orderListPoint;

    @Override
    public int getItemType()
    {
        return itemType;
    }

    public void setItemType(int itemType)
    {
        this.itemType = itemType;
    }


    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }


    public OrderList getOrderList()
    {
        return orderList;
    }

    public void setOrderList(OrderList orderList)
    {
        this.orderList = orderList;
    }


    public OrderListPoint getOrderListPoint()
    {
        return orderListPoint;
    }

    public void setOrderListPoint(OrderListPoint orderListPoint)
    {
        this.orderListPoint = orderListPoint;
    }
}
