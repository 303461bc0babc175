package com.lordatix.lib_base.entity;

import com.lordatix.lib_base.entity.goods.ImgLabelBean;
import com.lordatix.lib_base.entity.goods.StrLabelBean;
import java.util.List;

public class SearchResultGoodsBean {

    private int searchType;
    private String id;
    private String search_id;
    private String price;
    private List<ImgLabelBean> title_label;
    private String origin;
    private String coupon_value;
    private String original_price;
    private String comment;
    private List<StrLabelBean> labels;
    private String sell_num;
    private double yongjin;
    private String image;
    private String image_text;
    private String title;
    private String basePrice;
    private int price_label_type;
    private String price_tag;
    private double red_packet;
    private String baseSaleNumText;
    private String saleNumStr;
    private String shop_name;
    private String seller_id;
    private ImgLabelBean red_packet_img;
    private ImgLabelBean normal_label;
    private ImgLabelBean small_label;
    private String normal_label_text;
    private int is_video;
    private int is_tmall;

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ImgLabelBean> getTitle_label() {
        return title_label;
    }

    public void setTitle_label(List<ImgLabelBean> title_label) {
        this.title_label = title_label;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<StrLabelBean> getLabels() {
        return labels;
    }

    public void setLabels(List<StrLabelBean> labels) {
        this.labels = labels;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    public double getYongjin() {
        return yongjin;
    }

    public void setYongjin(double yongjin) {
        this.yongjin = yongjin;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public int getPrice_label_type() {
        return price_label_type;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public String getBaseSaleNumText() {
        return baseSaleNumText;
    }

    public String getSaleNumStr() {
        return saleNumStr;
    }

    public void setSaleNumStr(String saleNumStr) {
        this.saleNumStr = saleNumStr;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public ImgLabelBean getRed_packet_img() {
        return red_packet_img;
    }

    public ImgLabelBean getNormal_label() {
        return normal_label;
    }

    public ImgLabelBean getSmall_label() {
        return small_label;
    }

    public String getNormal_label_text() {
        return normal_label_text;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }
}
