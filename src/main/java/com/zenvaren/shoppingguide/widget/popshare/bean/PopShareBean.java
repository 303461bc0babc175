package com.zenvaren.shoppingguide.widget.popshare.bean;

import java.io.Serializable;

/**
 * 分享弹窗的条目：1 QQ，2 微信，3 微博，4/6 复制链接，7 朋友圈，8 保存图片
 */
public class PopShareBean implements Serializable {
    private String itemName;
    private int itemIcon;
    private int isVisible;
    private int itemType;
    private String clickUrl;
    private String shareTitle;
    private String shareContent;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }
}
