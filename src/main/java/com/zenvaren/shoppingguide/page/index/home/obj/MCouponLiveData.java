package com.zenvaren.shoppingguide.page.index.home.obj;

import java.io.Serializable;
import java.util.List;

public class MCouponLiveData implements Serializable {
    private CouponRemind couponRemind;
    private CouponGetRemind couponGetRemind;
    private List<CouponLiveGoods> couponLiveGoodsList;

    public CouponRemind getCouponRemind() {
        return couponRemind;
    }

    public void setCouponRemind(CouponRemind couponRemind) {
        this.couponRemind = couponRemind;
    }

    public void setCouponGetRemind(CouponGetRemind couponGetRemind) {
        this.couponGetRemind = couponGetRemind;
    }

    public List<CouponLiveGoods> getCouponLiveGoodsList() {
        return couponLiveGoodsList;
    }

    public void setCouponLiveGoodsList(List<CouponLiveGoods> couponLiveGoodsList) {
        this.couponLiveGoodsList = couponLiveGoodsList;
    }

    public static class CouponRemind implements Serializable {
        private long baseCouponNum;
        private long baseTime;

        public long getBaseCouponNum() {
            return baseCouponNum;
        }

        public void setBaseCouponNum(long baseCouponNum) {
            this.baseCouponNum = baseCouponNum;
        }

        public void setBaseTime(long baseTime) {
            this.baseTime = baseTime;
        }

    }

    public static class CouponGetRemind implements Serializable {
        private String userName;
        private String goodsTitle;

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

    }

    public static class CouponLiveGoods implements Serializable {
        private String goodsId;
        private String goodsImgUrl;
        private String goodsTitle;
        private String price;
        private String couponValue;
        private String saleNum;
        private float couponOverPer;
        private long couponGet;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public float getCouponOverPer() {
            return couponOverPer;
        }

        public void setCouponOverPer(float couponOverPer) {
            this.couponOverPer = couponOverPer;
        }

        public void setCouponGet(long couponGet) {
            this.couponGet = couponGet;
        }

    }

}
