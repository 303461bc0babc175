package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Filter_Goods_Source extends DataSupport {

    private String src_name;
    private String src_name_ch;
    private int src_value;

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public String getSrc_name_ch() {
        return src_name_ch;
    }

    public void setSrc_name_ch(String src_name_ch) {
        this.src_name_ch = src_name_ch;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
