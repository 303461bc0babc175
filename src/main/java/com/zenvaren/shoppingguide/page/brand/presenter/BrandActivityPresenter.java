package com.zenvaren.shoppingguide.page.brand.presenter;

import android.util.Log;

import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;
import com.zenvaren.shoppingguide.adapter.BaseFragmentAdapter;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.brand.BrandCategoryListFragment;
import com.zenvaren.shoppingguide.page.brand.BrandMainView;
import com.zenvaren.shoppingguide.page.brand.BrandPickListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 品牌主页：加载品牌分类，第一页为精选，其余为分类页
 */
public class BrandActivityPresenter implements BrandPresenter {

    private final BrandMainView view;
    private final BaseFgActivity activity;
    private BaseFragmentAdapter pagerAdapter;

    public BrandActivityPresenter(BrandMainView view) {
        this.view = view;
        this.activity = view.getBaseFgActivity();
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void loadData() {
        String title = activity.getIntent().getStringExtra("intent_title");
        if (title != null) {
            view.getTitleView().setText(title);
        }
        view.showLoading("");
        Map<String, String> params = new HashMap<>();
        params.put("r", "brand/classify");
        ApiClient.create("https://api.shopping-guide.example/")
                .getTodayClassify(RequestParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    view.hideLoading();
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        view.showError(null);
                        return;
                    }
                    List<String> titles = new ArrayList<>();
                    List<BaseFragment> fragments = new ArrayList<>();
                    List<CustomTabEntity> tabItems = new ArrayList<>();
                    List<Today_Classify> classifies = response.getData();
                    for (int i = 0; i < classifies.size(); i++) {
                        Today_Classify classify = classifies.get(i);
                        titles.add(classify.getTitle());
                        if (i == 0) {
                            fragments.add(BrandPickListFragment.newInstance(parseId(classify.getCid()), classify.getTitle(),
                                    "", "", i, classify.getApp_pic(), "brand"));
                        } else {
                            fragments.add(BrandCategoryListFragment.newInstance(parseId(classify.getCid()), classify.getTitle(),
                                    "", "", i, classify.getApp_pic(), "brand"));
                        }
                        CustomTabEntity tabEntity = new CustomTabEntity();
                        tabEntity.setTitle(classify.getTitle());
                        tabItems.add(tabEntity);
                    }
                    if (fragments.isEmpty()) {
                        view.showEmpty();
                        return;
                    }
                    if (pagerAdapter == null) {
                        pagerAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                        pagerAdapter.setData(titles, fragments);
                        view.getViewPager().setAdapter(pagerAdapter);
                        view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
                        view.getViewPager().setOffscreenPageLimit(Math.min(tabItems.size(), 3));
                    } else {
                        pagerAdapter.updateData(titles, fragments);
                    }
                }, throwable -> {
                    Logger.debug("BrandActivityPresenter--loadData-->" + Log.getStackTraceString(throwable));
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    view.showError(throwable);
                });
    }
}
