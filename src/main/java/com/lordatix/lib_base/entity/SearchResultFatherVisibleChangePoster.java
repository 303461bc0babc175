package com.lordatix.lib_base.entity;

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

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public SearchResultFatherVisibleChangePoster(boolean visible, long eventId) {
        this.visible = visible;
        this.eventId = eventId;
    }
}
