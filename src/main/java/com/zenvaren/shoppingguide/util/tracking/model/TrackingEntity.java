/*
 * Serializable holder for one tracking event's name, page id, title, source and extra Properties.
 * These are exposed twice: through plain getters and setters, and through alias accessors that
 * read and write the same five fields. A value set under one name is therefore visible under the
 * other.
 */
package com.zenvaren.shoppingguide.util.tracking.model;

import java.io.Serializable;
import java.util.Properties;

public class TrackingEntity implements Serializable{

    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String eventName;
    String pageId;
    String title;
    String source;
    /**
     * Properties is a Hashtable and so Serializable, which lets the whole entity serialize; the
     * getters return this stored instance itself, so edits through it change the entity.
     */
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

    // 另一套命名：action=eventName，module=pageId，route=source，button=title，properties=extras

    public String getAction() {
        return eventName;
    }

    public void setAction(String action) {
        this.eventName = action;
    }

    public String getModule() {
        return pageId;
    }

    public void setModule(String module) {
        this.pageId = module;
    }

    public String getRoute() {
        return source;
    }

    public void setRoute(String route) {
        this.source = route;
    }

    /**
     * Same effect as setRoute: both write source.
     */
    public void setEventRoute(String route) {
        this.source = route;
    }

    public String getButton() {
        return title;
    }

    public void setButton(String button) {
        this.title = button;
    }

    public Properties getProperties() {
        return extras;
    }

    public void setProperties(Properties properties) {
        this.extras = properties;
    }
}
