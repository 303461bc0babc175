package com.zenvaren.shoppingguide.page.index.home.bean;

import java.io.Serializable;
import java.util.List;

public class ModuleCouponLive implements Serializable {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean implements Serializable {
        private TotalQuanOverBean total_quan_over;
        private List<ListBean> list;

        public TotalQuanOverBean getTotal_quan_over() {
            return total_quan_over;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class TotalQuanOverBean implements Serializable {
            private long now_num;
            private String now_time;

            public long getNow_num() {
                return now_num;
            }

            public String getNow_time() {
                return now_time;
            }

        }

        public static class ListBean implements Serializable {
            private long id;
            private String pic;
            private String dtitle;
            private double price;
            private double couponPrice;
            private long salesNum;
            private long couponNum;
            private long couponOver;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDtitle() {
                return dtitle;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public long getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(long salesNum) {
                this.salesNum = salesNum;
            }

            public long getCouponNum() {
                return couponNum;
            }

            public long getCouponOver() {
                return couponOver;
            }

        }

    }

}
