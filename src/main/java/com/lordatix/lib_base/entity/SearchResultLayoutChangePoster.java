package com.lordatix.lib_base.entity;

/** EventBus 事件: 搜索结果列表 / 网格切换 */
public class SearchResultLayoutChangePoster {

    private boolean gid;

    public boolean isGid() {
        return gid;
    }

    public void setGid(boolean gid) {
        this.gid = gid;
    }
}
