package com.lordatix.lib_base.entity;

/** EventBus 事件: 显示首页广告弹窗 */
public class HomeAdSuperDialogPoster {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeAdSuperDialogPoster(int type) {
        this.type = type;
    }
}
