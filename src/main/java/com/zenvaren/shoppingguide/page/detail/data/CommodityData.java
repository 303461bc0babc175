package com.zenvaren.shoppingguide.page.detail.data;

import java.util.List;

/**
 * 详情页商品信息模块数据（价格、标题、券、介绍）
 */
public class CommodityData {

    private String goodsId;
    private String origin;
    private int isTmall;
    private String shopName;
    private String title;
    private String priceText;
    private String price;
    private String saleText;
    private String sellNum;
    private String priceType;
    private String originalPrice;
    private List<String> goodsTags;
    private String quanPrice;
    private String quanTime;
    private String url;
    private int overdue;
    private long startTime;
    private long endTime;
    private String quanText;
    private String redPacket;
    private String details;
    private String rebate;
    private int showUltimateRebate;
    private String ultimateRebate;
    private String shareRebate;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setIsTmall(int isTmall) {
        this.isTmall = isTmall;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleText() {
        return saleText;
    }

    public void setSaleText(String saleText) {
        this.saleText = saleText;
    }

    public String getSellNum() {
        return sellNum;
    }

    public void setSellNum(String sellNum) {
        this.sellNum = sellNum;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setGoodsTags(List<String> goodsTags) {
        this.goodsTags = goodsTags;
    }

    public String getQuanPrice() {
        return quanPrice;
    }

    public void setQuanPrice(String quanPrice) {
        this.quanPrice = quanPrice;
    }

    public String getQuanTime() {
        return quanTime;
    }

    public void setQuanTime(String quanTime) {
        this.quanTime = quanTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setQuanText(String quanText) {
        this.quanText = quanText;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setShowUltimateRebate(int showUltimateRebate) {
        this.showUltimateRebate = showUltimateRebate;
    }

    public void setUltimateRebate(String ultimateRebate) {
        this.ultimateRebate = ultimateRebate;
    }

    public void setShareRebate(String shareRebate) {
        this.shareRebate = shareRebate;
    }
}
