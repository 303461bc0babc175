package com.lordatix.lib_base.entity.goods;

public class NormGoodsBeanJava {

    private String id;
    private String pic;
    private String dtitle;
    private String jiage;
    private int quanJine;
    private String xiaoliang;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getJiage() {
        return jiage;
    }

    public void setJiage(String jiage) {
        this.jiage = jiage;
    }

    public int getQuanJine() {
        return quanJine;
    }

    public void setQuanJine(int quanJine) {
        this.quanJine = quanJine;
    }

    public String getXiaoliang() {
        return xiaoliang;
    }

    public void setXiaoliang(String xiaoliang) {
        this.xiaoliang = xiaoliang;
    }
}
