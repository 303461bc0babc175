/*
 * Serves the Pdd side of the search result screen: a paged product search and two authorization
 * lookups. The search and authorization methods each build a string map of parameters, wrap it
 * with RequestParams.buildParams using the application context, and return an Observable that
 * subscribes on the io scheduler and emits on the Android main thread. Search goes through the
 * JdPddSearchRepository singleton, while authorization goes through PddAuthApi.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.text.TextUtils;

import com.zenvaren.shoppingguide.page.detail0715.net.PddAuthApi;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.net.JdPddSearchRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.PddAuthUrlBean;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultPddData;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PddSearchRepository implements SearchResultContract.PddSearchModel {
    @Override
    public Observable<BaseResult<SearchResultPddData>> fetchPddResults(Context context, SearchBean bean,
                                                              Map<String, String> localFilter,
                                                              String orderBy, int page) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("keyword", bean.getDesc());
        // Maps the screen's sort names onto numeric sort_type codes. "sell" sends 6, "price" sends
        // 3 and "price-down" sends 4, while "average", any unknown name and a null or empty
        // orderBy all send 0, so sort_type is present on every request.
        if (!TextUtils.isEmpty(orderBy)) {
            switch (orderBy) {
                case "sell":
                    paramsUrl.put("sort_type", "6");
                    break;
                case "price":
                    paramsUrl.put("sort_type", "3");
                    break;
                case "price-down":
                    paramsUrl.put("sort_type", "4");
                    break;
                case "average":
                default:
                    paramsUrl.put("sort_type", "0");
                    break;
            }
        }else {
            paramsUrl.put("sort_type", "0");
        }
        paramsUrl.put("search_type", bean.getSearchType() + "");
        // Filters are merged after sort_type and search_type, so a filter with either key
        // overrides it. page and page_size are written later, so the arguments always win for
        // those keys.
        if (localFilter != null && !localFilter.isEmpty()) {
            paramsUrl.putAll(localFilter);
        }
        // Unlike the Jd request, paging here uses the keys page and page_size rather than
        // pageIndex and pageSize.
        paramsUrl.put("page", page + "");
        //分页数目
        paramsUrl.put("page_size", "20");
        return JdPddSearchRepository.INSTANCE
                .searchPdd(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SearchResultPddData>> fetchPddResultsPaged(Context context, SearchBean bean,
                                                                  Map<String, String> localFilter,
                                                                  String orderBy, int lastPrice, int page) {
        return null;
    }

    @Override
    public Observable<BaseResult<Integer>> fetchPddAuthStatus(Context context) {
        // Both authorization requests send the same fixed platform value of 1, and only the
        // PddAuthApi method called differs.
        Map<String, String> paramsUrl = new HashMap<>();
        //联盟平台
        paramsUrl.put("platform", "1");
        return PddAuthApi.INSTANCE
                .pddPlatformCode(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<PddAuthUrlBean>> fetchPddAuthUrl(Context context) {
        // Takes the same parameters as fetchPddAuthStatus, but the response carries a
        // PddAuthUrlBean instead of an integer status.
        Map<String, String> paramsUrl = new HashMap<>();
        //联盟平台
        paramsUrl.put("platform", "1");
        return PddAuthApi.INSTANCE
                .pddAuthUrl(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
