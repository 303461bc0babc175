package com.zenvaren.shoppingguide.page.custom.obj;

/**
 * 自定义专辑商品条目
 */
public class GoodsListArray {

    private long id;
    private String goodsId;
    private String dtitle;
    private String pic;
    private double jiage;
    private double quanJine;
    private long xiaoliang;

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

    public String getDtitle() {
        return dtitle;
    }

    public void setDtitle(String dtitle) {
        this.dtitle = dtitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public long getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(long xiaoliang) {
        this.xiaoliang = xiaoliang;
    }
}
