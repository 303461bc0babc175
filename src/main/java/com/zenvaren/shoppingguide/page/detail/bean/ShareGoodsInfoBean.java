/*
 * Plain data holder for a share-goods response: an outer envelope with a status code, paging
 * counts (total, page, size), a cache id and a server time, plus a nested DataBean with the share
 * link, rebate amount and the goods texts and prices used for sharing. There is no logic beyond
 * getters and setters, and nothing is checked or derived. Each getter returns whatever was last
 * set, and unset fields keep Java defaults: 0 for the ints and null for the strings and for data.
 */
package com.zenvaren.shoppingguide.page.detail.bean;

public class ShareGoodsInfoBean {

    private int status;
    /**
     * Stays null until setData is called, so callers must check it before reading any DataBean
     * field.
     */
    private DataBean data;
    private int total;
    private int page;
    private int size;
    private String cac_id;
    /**
     * Held as an int, so a value above Integer.MAX_VALUE cannot be stored here.
     */
    private int server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }


    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }


    public int getServer_time() {
        return server_time;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }


    /**
     * Static nested class, so a DataBean can be created and filled without an outer
     * ShareGoodsInfoBean instance.
     */
    public static class DataBean {

        private String share_url;
        /**
         * Amounts and prices in this class are kept as strings, so no numeric check or rounding
         * happens here and any parsing or formatting is left to the code that reads them.
         */
        private String rebate_amount;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getRebate_amount() {
            return rebate_amount;
        }

        public void setRebate_amount(String rebate_amount) {
            this.rebate_amount = rebate_amount;
        }

        /**
         * These fields are declared after the first two accessors; declaration order has no effect
         * in Java, so the getters below work the same way as those above.
         */
        private String goods_title;
        private String origin_price;
        private String economy_info;
        /**
         * Read and written as-is; nothing in this class interprets the value.
         */
        private String tkl;
        private String recommend_reason;
        private String goods_link;
        private String share_code;
        private String coupon_price;
        /**
         * template_one and template_two are independent strings, and neither one is filled from
         * the other.
         */
        private String template_one;
        private String template_two;

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getEconomy_info() {
            return economy_info;
        }

        public void setEconomy_info(String economy_info) {
            this.economy_info = economy_info;
        }

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public String getRecommend_reason() {
            return recommend_reason;
        }

        public void setRecommend_reason(String recommend_reason) {
            this.recommend_reason = recommend_reason;
        }

        public String getGoods_link() {
            return goods_link;
        }

        public void setGoods_link(String goods_link) {
            this.goods_link = goods_link;
        }

        public String getShare_code() {
            return share_code;
        }

        public void setShare_code(String share_code) {
            this.share_code = share_code;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getTemplate_one() {
            return template_one;
        }

        public void setTemplate_one(String template_one) {
            this.template_one = template_one;
        }

        public String getTemplate_two() {
            return template_two;
        }

        public void setTemplate_two(String template_two) {
            this.template_two = template_two;
        }

    }
}
