package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Start_Page extends DataSupport {

    private String position;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
