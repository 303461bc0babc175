package com.lordatix.lib_base.entity;

import java.util.List;

public class OrderListPointData {

    private List<OrderListPoint> lists;

    public List<OrderListPoint> getLists() {
        return lists;
    }

    public void setLists(List<OrderListPoint> lists) {
        this.lists = lists;
    }
}
