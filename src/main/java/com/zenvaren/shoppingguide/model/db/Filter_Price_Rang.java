package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Filter_Price_Rang extends DataSupport {

    private String price_low;
    private String price_high;

    public String getPrice_low() {
        return price_low;
    }

    public void setPrice_low(String price_low) {
        this.price_low = price_low;
    }

    public String getPrice_high() {
        return price_high;
    }

    public void setPrice_high(String price_high) {
        this.price_high = price_high;
    }
}
