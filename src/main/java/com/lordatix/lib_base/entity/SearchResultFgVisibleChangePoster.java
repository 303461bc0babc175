package com.lordatix.lib_base.entity;

/** EventBus 事件: 当前可见的搜索结果平台标签 */
public class SearchResultFgVisibleChangePoster {

    private String currentFgTag;

    public String getCurrentFgTag() {
        return currentFgTag;
    }

    public SearchResultFgVisibleChangePoster(String currentFgTag) {
        this.currentFgTag = currentFgTag;
    }
}
