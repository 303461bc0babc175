package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分商城-商品
 */
public class PointStoreGoodsBean implements java.io.Serializable {

    private long itemId;
    private String title;
    private String pic;
    private double price;
    private long deductIntegral;
    private int status;
    private int stock;

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getDeductIntegral() {
        return deductIntegral;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
