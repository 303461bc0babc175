package com.zenvaren.shoppingguide.model;

import java.io.Serializable;

public class IntentGoodsDetailBean implements Serializable {

    private String id;
    private String tbGoodsId;
    private String relationId;
    private String origin = "dtk";
    private String eventRoute;
    private String intentFromStr;
    private String search_id;
    private int searchType;
    private int goodsType;
    private int goodsDetailType;
    private int fromType;
    private String fromTag;
    private String goodsName;
    private String image;
    private String price;
    private String coupon_value;
    private String sell_num;
    private String goodsTagNew;
    private String brandName;
    private String brandImage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTbGoodsId(String tbGoodsId) {
        this.tbGoodsId = tbGoodsId;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }

    public void setIntentFromStr(String intentFromStr) {
        this.intentFromStr = intentFromStr;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsDetailType() {
        return goodsDetailType;
    }

    public void setGoodsDetailType(int goodsDetailType) {
        this.goodsDetailType = goodsDetailType;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getFromTag() {
        return fromTag;
    }

    public void setFromTag(String fromTag) {
        this.fromTag = fromTag;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public String getGoodsTagNew() {
        return goodsTagNew;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }
}
