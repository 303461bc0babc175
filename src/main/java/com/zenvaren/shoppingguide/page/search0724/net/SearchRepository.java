/*
 * Enum singleton that forwards the search-page queries (completion words, hot words, banners, rank
 * list, Taobao search and its sub-filter words) to one SearchExApi proxy. Each method passes the
 * caller's query map through unchanged and returns the Observable without subscribing. The proxy
 * comes from RetrofitClient's Retrofit rather than DtkRetrofitManager's, so these calls and the
 * JD/PDD calls may run on differently configured clients.
 */
package com.zenvaren.shoppingguide.page.search0724.net;

import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_net.RetrofitClient;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public enum SearchRepository {

    INSTANCE;

    private SearchExApi searchApi;

    /**
     * An enum constant's constructor runs during class initialisation, so if building the proxy
     * throws here, the enum fails to initialise and every later access fails too.
     */
    SearchRepository() {
        searchApi = RetrofitClient.getInstance().getRetrofit().create(SearchExApi.class);
    }

    public Observable<BaseResult<List<SearchWordRelativeBean>>> getCompleteSearchWords(Map<String, String> map) {
        return searchApi.getCompleteSearchWordsList(map);
    }

    public Observable<BaseResult<List<Goods_Search_Hot_New>>> getHotSearch(Map<String, String> map) {
        return searchApi.getHotSearchList(map);
    }

    public Observable<BaseResult<List<SearchBannerBean>>> getSearchBanner(Map<String, String> map) {
        return searchApi.getSearchBannerList(map);
    }

    /**
     * Unlike the other calls here, the rank list goes to the cms_java host at a fixed path instead
     * of the base host root.
     */
    public Observable<BaseResult<List<SearchRankBean>>> getSearchRank(Map<String, String> map) {
        return searchApi.getSearchRankList(map);
    }

    public Observable<BaseResult<SearchResultData>> searchTb(Map<String, String> map) {
        return searchApi.searchTbPhp(map);
    }

    public Observable<BaseResult<SearchResultSubFilterWords>> getSubFilter(Map<String, String> map) {
        return searchApi.getSubFilterList(map);
    }
}
