package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;
import java.util.List;

public class ModuleDdq implements Serializable {
    private String ddqDesc;
    private List<DdqSessionsBean> ddqSessions;
    private List<ConfigBean> config;

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<DdqSessionsBean> getDdqSessions() {
        return ddqSessions;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    public static class DdqSessionsBean implements Serializable {
        private long time;
        private int status;
        private int hasOver;
        private List<DdqGoodsBean> ddqGoodsList;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHasOver() {
            return hasOver;
        }

        public List<DdqGoodsBean> getDdqGoodsList() {
            return ddqGoodsList;
        }

    }

    public static class DdqGoodsBean implements Serializable {
        private long id;
        private String goodsId;
        private String pic;
        private String dtitle;
        private double price;
        private double originalPrice;
        private double couponPrice;
        private long salesNum;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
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

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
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

    }

    public static class ConfigBean implements Serializable {
        private String address;
        private JumpBean jump;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }

    }

}
