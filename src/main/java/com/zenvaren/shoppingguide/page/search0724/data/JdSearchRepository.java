/*
 * Builds the query for a Jd product search from the search bean, the sort choice, extra filters
 * and the page number, then passes it to the shared JdPddSearchRepository network singleton
 * through RequestParams.buildParams. The returned Observable does its work on the RxJava io
 * scheduler and emits on the Android main thread, so subscribers can update views directly.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.net.JdPddSearchRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultJdData;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class JdSearchRepository implements SearchResultContract.JdSearchModel {
    @Override
    public Observable<BaseResult<SearchResultJdData>> fetchJdResults(Context context, SearchBean bean,
                                                            Map<String, String> localFilter,
                                                            String orderBy, int page) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("keyword", bean.getDesc());
        //销量排序用的京东sort
        if(orderBy.equals("sell")){
            paramsUrl.put("sort", "desc");
            paramsUrl.put("sortName", "inOrderCount30Days");
        }
        paramsUrl.put("search_type", bean.getSearchType() + "");
        if (localFilter != null && !localFilter.isEmpty()) {
            // Filters are merged after the fixed keys, so a filter carrying keyword, sort,
            // sortName or search_type replaces the value set above. pageIndex and pageSize are
            // written afterwards and cannot be overridden this way.
            paramsUrl.putAll(localFilter);
        }
        paramsUrl.put("pageIndex", page + "");
        //分页数目
        paramsUrl.put("pageSize", "20");
        return JdPddSearchRepository.INSTANCE
                .searchJd(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SearchResultJdData>> fetchJdResultsPaged(Context context, SearchBean bean,
                                                                  Map<String, String> localFilter,
                                                                  String orderBy, int lastPrice, int page) {
        return null;
    }
}
