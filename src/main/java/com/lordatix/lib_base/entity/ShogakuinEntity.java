package com.lordatix.lib_base.entity;

public class ShogakuinEntity {

    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
