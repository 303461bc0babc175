package com.lordatix.lib_base.entity;

public class ProxySysSwitchBean {

    private int shareGoodsSwitch;
    private int shareGoodsOriginSwitch;

    public int getShareGoodsSwitch() {
        return shareGoodsSwitch;
    }

    public void setShareGoodsSwitch(int shareGoodsSwitch) {
        this.shareGoodsSwitch = shareGoodsSwitch;
    }

    public int getShareGoodsOriginSwitch() {
        return shareGoodsOriginSwitch;
    }
}
