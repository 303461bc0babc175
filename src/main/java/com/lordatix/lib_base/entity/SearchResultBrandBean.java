package com.lordatix.lib_base.entity;

public class SearchResultBrandBean {

    private String brand_id;

    public String getBrand_id() {
        return brand_id;
    }
}
