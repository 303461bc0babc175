package com.lordatix.lib_base.entity;

public class SearchProData {

    private JumpBean jump;
    private int type;
    private String keywords;
    private String key_word;
    private SearchProData.SearchDialogGoodsBean goods_info;
    private SearchResultJdDataListItem jd_goods;
    private SearchCpsSwitchBean searchCpsSwitchBean;

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public SearchProData.SearchDialogGoodsBean getGoods_info() {
        return goods_info;
    }

    public SearchResultJdDataListItem getJd_goods() {
        return jd_goods;
    }

    public void setSearchCpsSwitchBean(SearchCpsSwitchBean searchCpsSwitchBean) {
        this.searchCpsSwitchBean = searchCpsSwitchBean;
    }

    public static class SearchDialogGoodsBean {

        private String id;
        private String image;
        private String title;
        private String price;
        private String coupon_value;
        private String origin;
        private String relation_id;
        private String tkl;
        private String original_price;
        private String yongjin;
        private double rebateValue;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public double getRebateValue() {
            return rebateValue;
        }

        public void setRebateValue(double rebateValue) {
            this.rebateValue = rebateValue;
        }
    }
}
