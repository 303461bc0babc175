package com.lordatix.lib_base.entity;

public class SearchWordRelativeBean {

    private String kw;

    public String getKw() {
        return kw;
    }
}
