/*
 * Supplies the same search landing data as SearchHomeRepository with identical requests, but
 * implements HotSearchContract.SearchHotRepository rather than HotSearchModel, so it serves
 * callers typed against that interface. History comes synchronously from the local database. Hot
 * words, banners and ranks come from the SearchRepository singleton as Observables that run on the
 * io scheduler and emit on the Android main thread.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zenvaren.shoppingguide.biz.GoodsSearchHistoryBiz;
import com.zenvaren.shoppingguide.biz.api.GoodsSearchHistoryBizApi;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract;
import com.zenvaren.shoppingguide.page.search0724.net.SearchRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHomeRepositoryV2 implements HotSearchContract.SearchHotRepository {

    private GoodsSearchHistoryBizApi historyDao = new GoodsSearchHistoryBiz();

    @Override
    public List<Goods_Search_History> fetchHistory(Context context, int count) {
        // Requests count history rows ordered by search_time descending, newest first, and blocks
        // the calling thread while the query runs.
        return historyDao.findByLimit(count, "search_time DESC");
    }

    @Override
    public Observable<BaseResult<List<Goods_Search_Hot_New>>> fetchHotWords(Context context) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "home/new-search-words");
        return SearchRepository.INSTANCE
                .getHotSearch(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<SearchBannerBean>>> fetchBanners(Context context) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "category/get-advertisement");
        // The advertise type is a fixed value, so only one banner type is ever requested here.
        paramsUrl.put("advertiseType", "1");

        return SearchRepository.INSTANCE
                .getSearchBanner(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<List<SearchRankBean>>> fetchRanks(Context context) {
        // The map is left empty, so whatever is sent comes from RequestParams.buildParams and the
        // getSearchRank call.
        Map<String, String> paramsUrl = new HashMap<>();
        return SearchRepository.INSTANCE
                .getSearchRank(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int deleteHistory(Context context) {
        // Returns the int from the history object's deleteHistory as is.
        return historyDao.deleteHistory();
    }

}
