package com.zenvaren.shoppingguide.page.index.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.zenvaren.shoppingguide.adapter.BaseFragmentAdapter;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.zenvaren.shoppingguide.page.index.home.HomePickNewFragment;
import com.zenvaren.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.zenvaren.shoppingguide.page.index.home.IndexHomeView;
import com.zenvaren.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.zenvaren.shoppingguide.page.search0724.SearchActivity;
import com.lordatix.lib_base.entity.HomeMsgBean;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页-P层：顶部分类Tab（精选 + 分类商品列表 + Web专栏）、搜索栏、签到与消息入口、浮动广告
 */
public class IndexHomePresenter {

    /** 分类类型：Web专栏 */
    private static final int CATEGORY_TYPE_WEB = 2;

    private IndexHomeView view;
    private Activity activity;
    private CompositeDisposable disposables = new CompositeDisposable();
    private BaseFragmentAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public IndexHomePresenter(IndexHomeView view) {
        this.view = view;
        this.activity = view.getHostActivity();
    }

    public void reset() {
        disposables.clear();
    }

    public void resume() {
        refreshSignState();
        refreshMsgPoint();
    }

    public void onHidden() {
        disposables.clear();
    }

    public void initSearchBar() {
        if (view.getSearchRecommendText() != null) {
            view.getSearchRecommendText().setText("搜索商品名称或粘贴宝贝标题");
        }
    }

    /**
     * 加载顶部分类，第一页为精选
     */
    public void loadData() {
        if (view.getLoadStatusView() != null) {
            view.getLoadStatusView().showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/agg-class");
        params.put("type", "1");
        disposables.add(ApiClient.getService("http://api.shop.example/")
                .getCategoryPro(RequestParams.buildParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupPages, throwable -> {
                    if (fragments.isEmpty()) {
                        // 分类失败时仍显示精选
                        setupPages(null);
                    } else if (view.getLoadStatusView() != null) {
                        view.getLoadStatusView().showContent();
                    }
                }));
    }

    private void setupPages(ResponseCategoryPro response) {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        titles.add("精选");
        fragments.add(HomePickNewFragment.newInstance("精选", "0", 0, "首页"));
        if (response != null && response.getData() != null) {
            List<ResponseCategoryPro.DataBean> categories = response.getData();
            for (int i = 0; i < categories.size(); i++) {
                ResponseCategoryPro.DataBean bean = categories.get(i);
                int index = fragments.size();
                titles.add(bean.getName());
                if (bean.getType() == CATEGORY_TYPE_WEB && bean.getJump() != null) {
                    fragments.add(HomeWebColumnFragment.newInstance(bean.getName(), bean.getJump().getJump_value(), index));
                } else {
                    int cid = 0;
                    try {
                        cid = Integer.parseInt(bean.getCid());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    fragments.add(HomeCategoryNewFragment.newInstance(bean.getName(), cid, index, "首页"));
                }
            }
        }
        List<CustomTabEntity> tabItems = new ArrayList<>();
        for (String title : titles) {
            CustomTabEntity entity = new CustomTabEntity();
            entity.setTitle(title);
            tabItems.add(entity);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), activity);
            pagerAdapter.setData(titles, fragments);
            view.getViewPager().setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateData(titles, fragments);
        }
        view.getViewPager().setOffscreenPageLimit(1);
        if (view.getTabLayout() != null) {
            view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
        }
        if (view.getLoadStatusView() != null) {
            view.getLoadStatusView().showContent();
        }
    }

    /**
     * 分类弹窗中的分类宫格
     */
    public void initCategoryGrid() {
        if (view.getCategoryGridView() != null) {
            view.getCategoryGridView().setAdapter(new ArrayAdapter<>(activity,
                    android.R.layout.simple_list_item_1, titles));
        }
    }

    public BaseFragment getPageFragment(int position) {
        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }
        return null;
    }

    /**
     * 按分类名称或id切换到对应分类页
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            boolean matched = url.equals(titles.get(i));
            if (!matched && fragment.getArguments() != null) {
                matched = url.equals(fragment.getArguments().getString("page_id"));
            }
            if (matched) {
                view.getViewPager().setCurrentItem(i, false);
                return;
            }
        }
    }

    public void toSearch() {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * 签到入口：未登录显示“签到”提示
     */
    public void refreshSignState() {
        boolean loggedIn = UserSession.getInstance().isLoggedIn(activity.getApplicationContext());
        if (view.getNotSignBase() != null) {
            view.getNotSignBase().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        }
        if (view.getLinearSignBase() != null) {
            view.getLinearSignBase().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 消息红点：登录后才有消息
     */
    public void refreshMsgPoint() {
        if (view.getMsgPoint() != null
                && !UserSession.getInstance().isLoggedIn(activity.getApplicationContext())) {
            view.getMsgPoint().setVisibility(View.GONE);
        }
    }

    /**
     * 首页浮动消息（暂无消息来源时隐藏）
     */
    public void loadHomeMsg() {
        view.showHomeMsg(new ArrayList<HomeMsgBean>());
    }

    /**
     * 浮动广告：点击关闭后隐藏
     */
    public void initFloatAd() {
        if (view.getFloatCloseView() != null) {
            view.getFloatCloseView().setOnClickListener(v -> view.getFloatBase().setVisibility(View.GONE));
        }
    }
}
