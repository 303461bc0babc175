package com.lordatix.lib_base.entity;

public class SearchResultFgVisibleChangePoster {

    private String currentFgTag;

    public String getCurrentFgTag() {
        return currentFgTag;
    }

    public void setCurrentFgTag(String currentFgTag) {
        this.currentFgTag = currentFgTag;
    }

    public SearchResultFgVisibleChangePoster(String currentFgTag) {
        this.currentFgTag = currentFgTag;
    }
}
