/*
 * Enum singleton that builds one SearchExApi proxy from the Retrofit instance held by
 * DtkRetrofitManager and forwards JD and PDD search query maps to it unchanged. Each call returns
 * the Observable without subscribing, so callers choose threading and subscription.
 */
package com.zenvaren.shoppingguide.page.search0724.net;

import com.zenvaren.shoppingguide.util.DtkRetrofitManager;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchResultJdData;
import com.lordatix.lib_base.entity.SearchResultPddData;

import io.reactivex.Observable;

import java.util.Map;

public enum JdPddSearchRepository {

    INSTANCE;

    private SearchExApi searchApi;

    /**
     * Runs once, on first use of INSTANCE, and every later call reuses the same proxy.
     */
    JdPddSearchRepository() {
        searchApi = DtkRetrofitManager.getInstance().getRetrofit().create(SearchExApi.class);
    }

    public Observable<BaseResult<SearchResultJdData>> searchJd(Map<String, String> map) {
        return searchApi.searchJdGo(map);
    }

    public Observable<BaseResult<SearchResultPddData>> searchPdd(Map<String, String> map) {
        return searchApi.searchPddGo(map);
    }

}
