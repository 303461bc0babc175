package com.lordatix.lib_base.entity;

public class BuyCloudBillRecordBean {

    private String img;
    private String title;
    private int status;
    private String pay_amount;
    private String ctime;
    private String order_number;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getCtime() {
        return ctime;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }
}
