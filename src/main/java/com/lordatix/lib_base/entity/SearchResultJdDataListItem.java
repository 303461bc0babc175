package com.lordatix.lib_base.entity;

/** 京东搜索结果条目: 与京东商品详情同一结构, 另带返利值 */
public class SearchResultJdDataListItem extends JdGoodsDetailBean.GoodsDetailBean {

    private double rebateValue;

    public double getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(double rebateValue) {
        this.rebateValue = rebateValue;
    }
}
