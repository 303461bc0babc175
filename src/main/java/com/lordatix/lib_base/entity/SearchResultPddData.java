package com.lordatix.lib_base.entity;

import java.util.List;

public class SearchResultPddData {

    private List<SearchResultPddDataListItem> goods_list;
    private int total_count;

    public List<SearchResultPddDataListItem> getGoods_list() {
        return goods_list;
    }

    public int getTotal_count() {
        return total_count;
    }
}
