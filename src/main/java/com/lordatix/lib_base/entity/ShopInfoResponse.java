package com.lordatix.lib_base.entity;

public class ShopInfoResponse {

    public static class GoodsDisplay {

        private String pic;
        private int quanJine;
        private String dtitle;
        private String jiage;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getQuanJine() {
            return quanJine;
        }

        public void setQuanJine(int quanJine) {
            this.quanJine = quanJine;
        }

        public String getDtitle() {
            return dtitle;
        }

        public void setDtitle(String dtitle) {
            this.dtitle = dtitle;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }
    }

    public static class Shop {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
