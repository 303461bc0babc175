package com.lordatix.lib_base.entity;

public class OrderCategoryBean {

    private String platType;
    private String pic;

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
