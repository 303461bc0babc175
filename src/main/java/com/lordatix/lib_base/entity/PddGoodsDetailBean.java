package com.lordatix.lib_base.entity;

import java.io.Serializable;
import java.util.List;

public class PddGoodsDetailBean implements Serializable {

    private List<PddGoodsDetailBean.GoodsDetailsBean> goods_details;
    private int own_commission_rate;
    private int ultimate_owner_rate;

    public List<PddGoodsDetailBean.GoodsDetailsBean> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<PddGoodsDetailBean.GoodsDetailsBean> goods_details) {
        this.goods_details = goods_details;
    }

    public int getOwn_commission_rate() {
        return own_commission_rate;
    }

    public void setOwn_commission_rate(int own_commission_rate) {
        this.own_commission_rate = own_commission_rate;
    }

    public int getUltimate_owner_rate() {
        return ultimate_owner_rate;
    }

    public void setUltimate_owner_rate(int ultimate_owner_rate) {
        this.ultimate_owner_rate = ultimate_owner_rate;
    }

    public static class GoodsDetailsBean implements Serializable {

        private List<String> goods_gallery_urls;
        private String sales_tip;
        private double min_group_price;
        private double coupon_discount;
        private int promotion_rate;
        private long coupon_start_time;
        private long coupon_end_time;
        private int coupon_remain_quantity;
        private String goods_name;
        private String mall_name;
        private String desc_txt;
        private String serv_txt;
        private String lgst_txt;

        public List<String> getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
            this.goods_gallery_urls = goods_gallery_urls;
        }

        public String getSales_tip() {
            return sales_tip;
        }

        public void setSales_tip(String sales_tip) {
            this.sales_tip = sales_tip;
        }

        public double getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(double min_group_price) {
            this.min_group_price = min_group_price;
        }

        public double getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(double coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public int getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(int promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        public long getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(long coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public long getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(long coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public int getCoupon_remain_quantity() {
            return coupon_remain_quantity;
        }

        public void setCoupon_remain_quantity(int coupon_remain_quantity) {
            this.coupon_remain_quantity = coupon_remain_quantity;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public void setDesc_txt(String desc_txt) {
            this.desc_txt = desc_txt;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public void setServ_txt(String serv_txt) {
            this.serv_txt = serv_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public void setLgst_txt(String lgst_txt) {
            this.lgst_txt = lgst_txt;
        }
    }
}
