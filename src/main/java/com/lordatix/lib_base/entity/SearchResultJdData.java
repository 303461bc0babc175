package com.lordatix.lib_base.entity;

import java.util.List;

public class SearchResultJdData {

    private List<SearchResultJdDataListItem> list;
    private String totalCount;

    public List<SearchResultJdDataListItem> getList() {
        return list;
    }

    public void setList(List<SearchResultJdDataListItem> list) {
        this.list = list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
