package com.lordatix.lib_base.entity;

/** EventBus 事件: 搜索历史已变化 */
public class SearchPreHistoryChangePoster {

    private boolean change;

    public boolean isChange() {
        return change;
    }

    public SearchPreHistoryChangePoster(boolean change) {
        this.change = change;
    }
}
