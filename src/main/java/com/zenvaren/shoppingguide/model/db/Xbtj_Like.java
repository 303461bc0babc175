package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Xbtj_Like extends DataSupport {

    private String rid;
    private int is_like;

    public String getRid() {
        return rid;
    }

    public int getIs_like() {
        return is_like;
    }
}
