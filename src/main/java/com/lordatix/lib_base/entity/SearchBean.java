package com.lordatix.lib_base.entity;

/** 一次搜索的条件: 搜索词、展示词、榜单 id / 类型、搜索平台类型 */
public class SearchBean {

    private String desc;
    private int rankId;
    private String rankType;
    private int searchType;
    private String searchWord;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getRankId() {
        return rankId;
    }

    public String getRankType() {
        return rankType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public SearchBean(String searchWord, String desc, int searchType) {
        this.searchWord = searchWord;
        this.desc = desc;
        this.searchType = searchType;
    }

    public SearchBean(String searchWord, String desc, int rankId, String rankType, int searchType) {
        this.searchWord = searchWord;
        this.desc = desc;
        this.rankId = rankId;
        this.rankType = rankType;
        this.searchType = searchType;
    }
}
