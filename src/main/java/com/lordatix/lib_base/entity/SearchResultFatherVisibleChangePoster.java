package com.lordatix.lib_base.entity;

/** EventBus 事件: 搜索结果页显隐, eventId 为搜索页 pageId */
public class SearchResultFatherVisibleChangePoster {

    private boolean visible;
    private long eventId;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public long getEventId() {
        return eventId;
    }

    public SearchResultFatherVisibleChangePoster(boolean visible, long eventId) {
        this.visible = visible;
        this.eventId = eventId;
    }
}
