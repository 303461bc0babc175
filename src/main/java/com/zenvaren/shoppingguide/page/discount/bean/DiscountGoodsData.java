package com.zenvaren.shoppingguide.page.discount.bean;

/**
 * 第二件折扣商品
 */
public class DiscountGoodsData {

    private String id;
    private String goodsid;
    private String image;
    private String title;
    private double price;
    private double yuanjia;
    private double quan_jine;
    private int sell_num;
    private String discount_desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getQuan_jine() {
        return quan_jine;
    }

    public void setQuan_jine(double quan_jine) {
        this.quan_jine = quan_jine;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public String getDiscount_desc() {
        return discount_desc;
    }
}
