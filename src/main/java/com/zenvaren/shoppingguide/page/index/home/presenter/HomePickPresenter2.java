package com.zenvaren.shoppingguide.page.index.home.presenter;

import com.zenvaren.shoppingguide.page.index.home.tmp.HomePageSelectedData;

/**
 * 首页精选-P层
 */
public interface HomePickPresenter2 {

    void onRefreshDone();

    void initView();

    void setCategory(String category);

    void notifyAdapter();

    void onLoadFinish(int errCode);

    void loadHomeModules();

    void loadSelectedData();

    void loadBannerDetail(HomePageSelectedData.Data data);

    void onScrollStateChanged(int newState);

    void showItemCount(int lastVisibleItem);

    void onResume();

    void onPause();
}
