package com.zenvaren.shoppingguide.page.custom.obj;

import java.util.List;

/**
 * 自定义专辑模板：名称、背景色、商品样式、顶部横幅
 */
public class DtkCustomTemplate {

    private String id;
    private String name;
    private String bgColor;
    private int goodsStyle;
    private List<String> banner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getGoodsStyle() {
        return goodsStyle;
    }

    public List<String> getBanner() {
        return banner;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }
}
