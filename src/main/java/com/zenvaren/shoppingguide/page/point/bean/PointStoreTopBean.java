package com.zenvaren.shoppingguide.page.point.bean;

/**
 * 积分商城-顶部模块
 */
public class PointStoreTopBean {

    private int moduleItemType;
    private String title;

    public void setModuleItemType(int moduleItemType) {
        this.moduleItemType = moduleItemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
