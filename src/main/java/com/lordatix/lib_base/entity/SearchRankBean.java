package com.lordatix.lib_base.entity;

public class SearchRankBean {

    private String rankWordType;
    private int id;
    private String word;

    public String getRankWordType() {
        return rankWordType;
    }

    public void setRankWordType(String rankWordType) {
        this.rankWordType = rankWordType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
