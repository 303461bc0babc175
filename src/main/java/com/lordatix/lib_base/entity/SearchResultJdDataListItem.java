package com.lordatix.lib_base.entity;

public class SearchResultJdDataListItem extends JdGoodsDetailBean.GoodsDetailBean {

    private double rebateValue;

    public double getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(double rebateValue) {
        this.rebateValue = rebateValue;
    }
}
