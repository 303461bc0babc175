package com.lordatix.lib_base.entity;

public class WebViewSpeSubShareBean {

    private String topicName;
    private String topicLink;
    private String topicDescription;

    public String getTopicName() {
        return topicName;
    }

    public String getTopicLink() {
        return topicLink;
    }

    public String getTopicDescription() {
        return topicDescription;
    }
}
