package com.zenvaren.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordatix.lib_base.entity.SuperRedPackResponse;

/**
 * 超级红包列表项：0 头图 1 淘宝 2 京东 3 拼多多 4 推广
 */
public class SuperRedPacketMultEntity implements MultiItemEntity {

    private int itemType;

    private SuperRedPackResponse bean;

    private SuperRedPackResponse.AllsuperredptBean allsuperredptBean;

    public SuperRedPacketMultEntity(int itemType, SuperRedPackResponse bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    public SuperRedPacketMultEntity(int itemType, SuperRedPackResponse.AllsuperredptBean allsuperredptBean) {
        this.itemType = itemType;
        this.allsuperredptBean = allsuperredptBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SuperRedPackResponse getBean() {
        return bean;
    }

    public SuperRedPackResponse.AllsuperredptBean getAllsuperredptBean() {
        return allsuperredptBean;
    }
}
