package com.lordatix.lib_base.entity;

import java.util.List;

public class ShareHistoryListResponse {

    private List<ShareHostoryBean> lists;

    public List<ShareHostoryBean> getLists() {
        return lists;
    }

    public void setLists(List<ShareHostoryBean> lists) {
        this.lists = lists;
    }
}
