package com.zenvaren.shoppingguide.util.tracking.model;

import java.io.Serializable;
import java.util.Properties;

public class TrackingEntity implements Serializable{

    String eventName;
    String pageId;
    String title;
    String source;
    Properties extras;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Properties getExtras() {
        return extras;
    }

    public void setExtras(Properties extras) {
        this.extras = extras;
    }
}
