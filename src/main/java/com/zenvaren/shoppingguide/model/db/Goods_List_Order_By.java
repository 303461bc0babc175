package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Goods_List_Order_By extends DataSupport {

    private String search_by;
    private String where_type;

    public String getSearch_by() {
        return search_by;
    }

    public void setSearch_by(String search_by) {
        this.search_by = search_by;
    }

    public String getWhere_type() {
        return where_type;
    }

    public void setWhere_type(String where_type) {
        this.where_type = where_type;
    }
}
