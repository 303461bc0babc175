package com.zenvaren.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.view.View;

import com.zenvaren.shoppingguide.adapter.BaseFragmentAdapter;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import com.zenvaren.shoppingguide.model.response.ResponseTodayClassify;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.nine.NineNewListFragment;
import com.zenvaren.shoppingguide.page.index.nine.NineTabPageView;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 9块9包邮-分类Tab页P层：请求分类，每个分类一页 NineNewListFragment
 */
public class NineTabPagePresenter {

    private NineTabPageView view;
    private Activity activity;
    private String statTag;
    private BaseFragmentAdapter pagerAdapter;

    public NineTabPagePresenter(NineTabPageView view, String statTag) {
        this.view = view;
        this.activity = view.getHostActivity();
        this.statTag = statTag;
    }

    public void loadTabs() {
        view.showLoading("");
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/nine-classify");
        ApiClient.getService("http://mapi.shopguide.example/")
                .getTodayClassify(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTabs, throwable -> {
                    stopRefreshing();
                    view.showError(throwable);
                });
    }

    private void handleTabs(ResponseTodayClassify response) {
        stopRefreshing();
        if (response == null || response.getStatus() != 0 || response.getData() == null
                || response.getData().isEmpty()) {
            view.showError(null);
            return;
        }
        List<String> titles = new ArrayList<>();
        List<NineNewListFragment> fragments = new ArrayList<>();
        List<CustomTabEntity> tabItems = new ArrayList<>();
        List<Today_Classify> classifies = response.getData();
        for (int i = 0; i < classifies.size(); i++) {
            Today_Classify classify = classifies.get(i);
            NineNewTabBean tab = new NineNewTabBean();
            tab.setTitle(classify.getTitle());
            try {
                tab.setId(Integer.parseInt(classify.getCid()));
            } catch (NumberFormatException e) {
                tab.setId(0);
            }
            titles.add(tab.getTitle());
            fragments.add(NineNewListFragment.newInstance(tab, i, statTag));
            CustomTabEntity entity = new CustomTabEntity();
            entity.setTitle(tab.getTitle());
            tabItems.add(entity);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(view.getPageFragmentManager(), activity);
            pagerAdapter.setData(titles, fragments);
            view.getViewPager().setAdapter(pagerAdapter);
            view.getViewPager().setOffscreenPageLimit(Math.min(fragments.size(), 5));
        } else {
            pagerAdapter.updateData(titles, fragments);
        }
        view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
        view.getFrameLayout().setVisibility(View.VISIBLE);
        view.showContent();
    }

    private void stopRefreshing() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}
