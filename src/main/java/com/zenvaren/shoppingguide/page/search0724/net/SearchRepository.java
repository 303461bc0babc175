package com.zenvaren.shoppingguide.page.search0724.net;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_net.RetrofitClient;

import io.a.l_2;

import java.util.List;
import java.util.Map;

public enum SearchRepository {

    INSTANCE;

    private SearchExApi searchApi;

    SearchRepository() {
        searchApi = RetrofitClient.getInstance().getRetrofit().create(SearchExApi.class);
    }

    public l_2<BaseResult<List<SearchWordRelativeBean>>> getCompleteSearchWords(Map<String, String> map) {
        return searchApi.getCompleteSearchWordsList(map);
    }

    public l_2<BaseResult<List<Goods_Search_Hot_New>>> getHotSearch(Map<String, String> map) {
        return searchApi.getHotSearchList(map);
    }

    public l_2<BaseResult<List<SearchBannerBean>>> getSearchBanner(Map<String, String> map) {
        return searchApi.getSearchBannerList(map);
    }

    public l_2<BaseResult<List<SearchRankBean>>> getSearchRank(Map<String, String> map) {
        return searchApi.getSearchRankList(map);
    }

    public l_2<BaseResult<SearchResultData>> searchTb(Map<String, String> map) {
        return searchApi.searchTbPhp(map);
    }

    public l_2<BaseResult<SearchResultSubFilterWords>> getSubFilter(Map<String, String> map) {
        return searchApi.getSubFilterList(map);
    }
}
