package com.lordatix.lib_base.entity;

import java.util.List;

public class SearchResultCardBean {

    private int sortNum;
    private String theme;
    private String count;
    private int hotType;
    private String descWord;
    private List<SearchResultCardBean.RankSearchWordSubCardBean> rankSearchWordSubRespVOS;

    public int getSortNum() {
        return sortNum;
    }

    public String getTheme() {
        return theme;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getHotType() {
        return hotType;
    }

    public String getDescWord() {
        return descWord;
    }

    public List<SearchResultCardBean.RankSearchWordSubCardBean> getRankSearchWordSubRespVOS() {
        return rankSearchWordSubRespVOS;
    }

    public static class RankSearchWordSubCardBean {

        private String word;
        private int id;
        private int rankWordType;

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRankWordType() {
            return rankWordType;
        }

        public void setRankWordType(int rankWordType) {
            this.rankWordType = rankWordType;
        }
    }
}
