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

        public String getSales_tip() {
            return sales_tip;
        }

        public double getMin_group_price() {
            return min_group_price;
        }

        public double getCoupon_discount() {
            return coupon_discount;
        }

        public int getPromotion_rate() {
            return promotion_rate;
        }

        public long getCoupon_start_time() {
            return coupon_start_time;
        }

        public long getCoupon_end_time() {
            return coupon_end_time;
        }

        public int getCoupon_remain_quantity() {
            return coupon_remain_quantity;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }
    }
}
