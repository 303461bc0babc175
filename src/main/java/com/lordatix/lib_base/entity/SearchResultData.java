package com.lordatix.lib_base.entity;

import java.util.List;

public class SearchResultData {

    private int type;
    private List<SearchResultGoodsBean> list;
    private SearchResultCardBean card;
    private String filter_coupon;
    private int filter_activity;
    private String filter_activity_name;
    private SearchResultBrandBean brand_entrance;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SearchResultGoodsBean> getList() {
        return list;
    }

    public void setList(List<SearchResultGoodsBean> list) {
        this.list = list;
    }

    public SearchResultCardBean getCard() {
        return card;
    }

    public void setCard(SearchResultCardBean card) {
        this.card = card;
    }

    public String getFilter_coupon() {
        return filter_coupon;
    }

    public void setFilter_coupon(String filter_coupon) {
        this.filter_coupon = filter_coupon;
    }

    public int getFilter_activity() {
        return filter_activity;
    }

    public void setFilter_activity(int filter_activity) {
        this.filter_activity = filter_activity;
    }

    public String getFilter_activity_name() {
        return filter_activity_name;
    }

    public void setFilter_activity_name(String filter_activity_name) {
        this.filter_activity_name = filter_activity_name;
    }

    public SearchResultBrandBean getBrand_entrance() {
        return brand_entrance;
    }

    public void setBrand_entrance(SearchResultBrandBean brand_entrance) {
        this.brand_entrance = brand_entrance;
    }
}
