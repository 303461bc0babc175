package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Filter_Goods_Property extends DataSupport {

    private String pro_name;
    private String pro_name_ch;
    private int pro_value;

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_name_ch() {
        return pro_name_ch;
    }

    public void setPro_name_ch(String pro_name_ch) {
        this.pro_name_ch = pro_name_ch;
    }

    public int getPro_value() {
        return pro_value;
    }

    public void setPro_value(int pro_value) {
        this.pro_value = pro_value;
    }
}
