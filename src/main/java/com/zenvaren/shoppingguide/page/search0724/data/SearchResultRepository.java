/*
 * Builds the requests behind the main search result list: keyword searches, filter words, a
 * follow-up paged search that carries the previous sort and price choice, and a snap-up list. Each
 * method fills a parameter map whose r value picks the server route, wraps it with
 * RequestParams.buildParams, and returns an Observable that runs on the io scheduler and emits on
 * the Android main thread. Searches and filter words go through the SearchRepository singleton,
 * and the snap-up list goes through CommonApi.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.net.SearchRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultData;
import com.lordatix.lib_base.entity.SearchResultSubFilterWords;
import com.lordatix.lib_base.entity.SnapUpListItemEntityPhp;
import com.lordatix.lib_net.api.CommonApi;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SearchResultRepository implements SearchResultContract.SearchResultModel {
    @Override
    public Observable<BaseResult<SearchResultData>> fetchResults(Context context, SearchBean bean,
                                                        Map<String, String> localFilter,
                                                        String orderBy, int page) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "list/search-new");
        paramsUrl.put("key_word", bean.getDesc());
        // orderBy is sent as given, with no translation. card_id and card_type come from the
        // bean's rank fields, and the rank id is turned into text by string concatenation.
        paramsUrl.put("sort", orderBy);
        paramsUrl.put("card_id",bean.getRankId() + "");
        paramsUrl.put("card_type", bean.getRankType());
        paramsUrl.put("search_type", bean.getSearchType() + "");
        // Filter entries are merged after the fixed keys and can replace any of them, including r.
        // page is written last, so it always reflects the argument.
        if (localFilter != null && !localFilter.isEmpty()) {
            paramsUrl.putAll(localFilter);
        }
        paramsUrl.put("page", page + "");
        return SearchRepository.INSTANCE
                .searchTb(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SearchResultSubFilterWords>> fetchSubFilterWords(Context context,
                                                                               SearchBean bean) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "list/filter-words");
        // Only the keyword is sent, under the key kw rather than key_word as in the searches.
        paramsUrl.put("kw", bean.getDesc());
        return SearchRepository.INSTANCE
                .getSubFilter(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SearchResultData>> fetchResultsPaged(Context context, SearchBean bean,
                                                                  Map<String, String> lastFilter,
                                                                  String lastOrderBy, int lastPrice,
                                                                  int page) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "list/search-new");
        paramsUrl.put("key_word", bean.getDesc());
        paramsUrl.put("sort", lastOrderBy);
        paramsUrl.put("card_id",bean.getRankId() + "");
        paramsUrl.put("card_type", bean.getRankType());
        // Unlike fetchResults, this request sends lastPrice under the key type and sends no
        // search_type.
        paramsUrl.put("type", lastPrice + "");
        if (lastFilter != null && !lastFilter.isEmpty()) {
            paramsUrl.putAll(lastFilter);
        }
        // page is written after the filter merge, so a filter cannot change the requested page.
        paramsUrl.put("page", page + "");
        return SearchRepository.INSTANCE
                .searchTb(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUpList(Context context) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "home/rushing-ranking");
        // Unlike the other methods here, the context is passed to RequestParams.buildParams as
        // given, not as its application context.
        paramsUrl.put("cid", "-2");
        return CommonApi
                .INSTANCE
                .getSnapUpList(RequestParams.buildParams(paramsUrl, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
