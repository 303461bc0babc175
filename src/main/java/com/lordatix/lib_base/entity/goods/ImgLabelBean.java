package com.lordatix.lib_base.entity.goods;

import java.util.List;

public class ImgLabelBean {

    private int width;
    private int height;
    private int imgResource;
    private String img;
    private List<Integer> margin;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getImgResource() {
        return imgResource;
    }

    public void setImgResource(int imgResource) {
        this.imgResource = imgResource;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Integer> getMargin() {
        return margin;
    }
}
