/*
 * Serves the search input screen with related keyword suggestions fetched from the server and with
 * the list of platform tabs to show. Suggestions come from the SearchRepository singleton on the
 * io scheduler and arrive on the Android main thread. The tab list is built synchronously from the
 * switch settings held by InitDataManager.
 */
package com.zenvaren.shoppingguide.page.search0724.data;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;

import com.zenvaren.shoppingguide.config.InitDataManager;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchContract;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.zenvaren.shoppingguide.page.search0724.net.SearchRepository;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.SearchCpsSwitchBean;
import com.lordatix.lib_base.entity.SearchWordRelativeBean;
import com.lordatix.lib_net.api.RequestParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestRepository implements SearchContract.SearchModel {
    @Override
    public Observable<BaseResult<List<SearchWordRelativeBean>>> fetchRelativeWords(Context context,
                                                                          String content) {
        Map<String, String> paramsUrl = new HashMap<>();
        paramsUrl.put("r", "list/associate-words");
        paramsUrl.put("kw", content);

        return SearchRepository.INSTANCE
                .getCompleteSearchWords(RequestParams.buildParams(paramsUrl, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<SearchTab> fetchHistory(Context context) {
        List<SearchTab> data = new ArrayList<>();
        // The first tab, with id 0, is added unconditionally, so the list is never empty.
        data.add(new SearchTab("淘宝", 0));
        SearchCpsSwitchBean searchCpsSwitchBean = InitDataManager.getInstance().getCpsSwitch();
        // When the switch settings are missing, only the first tab is returned. Each of the other
        // tabs is added only when its status is exactly 1. Their order is fixed, with id 2 before
        // id 1, so a tab's position in the list does not match its id.
        if (searchCpsSwitchBean != null) {
                if (searchCpsSwitchBean.getJd_status() == 1) {
                    data.add(new SearchTab("京东", 2));
                }
                if (searchCpsSwitchBean.getPdd_status() == 1) {
                    data.add(new SearchTab("拼多多", 1));
                }

        }
        return data;
    }
}
