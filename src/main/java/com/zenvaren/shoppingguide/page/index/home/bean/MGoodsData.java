package com.zenvaren.shoppingguide.page.index.home.bean;

import com.lordatix.lib_base.entity.JumpBean;
import java.io.Serializable;

public class MGoodsData implements Serializable {
    private long id;
    private String goodsId;
    private String title;
    private String dtitle;
    private String pic;
    private double quanJine;
    private double yuanjia;
    private double jiage;
    private long xiaoliang;
    private JumpBean jump;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public double getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(double quanJine) {
        this.quanJine = quanJine;
    }

    public double getYuanjia() {
        return yuanjia;
    }

    public void setYuanjia(double yuanjia) {
        this.yuanjia = yuanjia;
    }

    public double getJiage() {
        return jiage;
    }

    public void setJiage(double jiage) {
        this.jiage = jiage;
    }

    public long getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(long xiaoliang) {
        this.xiaoliang = xiaoliang;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

}
