package com.zenvaren.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

public class Goods_Search_History extends DataSupport {

    private String keyword;
    private int rank_id;
    private String rank_type;
    private String search_time;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_type() {
        return rank_type;
    }

    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }

    public void setSearch_time(String search_time) {
        this.search_time = search_time;
    }
}
