/*
 * Loads the discount categories from the server and shows them as a tab bar over a view pager,
 * with one list fragment per category. The constructor reads the host activity, its intent and the
 * serialized "intentBean" extra. loadClassifies requests the categories on the IO thread and, back
 * on the main thread, builds a title, a fragment and a tab entity for each category.
 * getCurrentPage picks the starting tab from the intent's sub column, but only until the first
 * successful load sets pageLoaded to 1.
 */
package com.zenvaren.shoppingguide.page.discount.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zenvaren.shoppingguide.adapter.BaseFragmentAdapter;
import com.zenvaren.shoppingguide.base.BaseFgActivity;
import com.zenvaren.shoppingguide.model.db.Today_Classify;
import com.zenvaren.shoppingguide.model.response.ResponseTodayClassify;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.page.discount.DiscountListFragment;
import com.zenvaren.shoppingguide.page.discount.DiscountAcView;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.tablayout.CustomTabEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountAcPresenter implements IDiscountAcPresenter {

    private DiscountAcView view;
    private BaseFgActivity activity;
    private Context context;
    /**
     * Null when the intent carries no "intentBean" extra; eventRoute then stays empty and the
     * pager starts on tab 0.
     */
    private IntentDataBean intentBean;
    private Intent intent;
    /**
     * 加载进来的page页面
     */
    private int pageLoaded = 0;
    /**
     * Reset on each load and handed to every category fragment it creates.
     */
    private String eventRoute;

    // 页面适配器
    private BaseFragmentAdapter pagerAdapter;
    /**
     * Both lists are replaced as a whole on each successful load, and their indices match:
     * classifies.get(i) is the category behind fragments.get(i) and tab i.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<Today_Classify> classifies = new ArrayList<>();
    // Tab栏数据
    private List<CustomTabEntity> tabItems = new ArrayList<>();

    public DiscountAcPresenter(DiscountAcView view) {
        this.view = view;
        activity = this.view.getHostActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        pageLoaded = 0;
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
    }

    /**
     * 根据intent获取需要跳转的page
     */
    private int getCurrentPage(int backResult) {
        // With no intent data there is no target tab, so the caller's fallback is returned.
        if (null == intentBean) return backResult;
        String jumpPage = intentBean.getSub_column();
        Logger.debug("DiscountAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
        // Only the first load jumps to the requested tab; once pageLoaded is 1, reloads return the
        // fallback.
        if (0 == pageLoaded && classifies != null && classifies.size() > 0) {
            if (!TextUtils.isEmpty(jumpPage)) {
                // Keeps the index of the last match. For example, with cids 3, 7 and 12 and sub
                // column "7" the result is 1; with no match it stays at the fallback.
                for (int i = 0; i < classifies.size(); i++) {
                    // The cid is turned into a string by concatenation because the sub column is
                    // compared as text.
                    if (("" + classifies.get(i).getCid()).equals(jumpPage)) {
                        backResult = i;
                    }
                }

            }

        }
        return backResult;
    }

    /**
     * 加载分类数据
     */
    @Override
    public void loadClassifies() {
        /**
         * event_route
         *
         */
        eventRoute = "";
        if (null != intentBean) {
            eventRoute = intentBean.getEventRoute();
        }
        view.showLoading("");
        final Map<String, String> mapParams = new HashMap<>();
        mapParams.put("r", "home/classify");
        mapParams.put("type", "2");

        // Requests r=home/classify with type=2; the network call runs on the IO scheduler and both
        // callbacks run on the Android main thread.
        ApiClient.create("https://api.shopping-guide.example/").getTodayClassify(RequestParams.build(mapParams, activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseTodayClassify>() {
            @Override
            public void accept(ResponseTodayClassify response) {
                // Drops the result if the activity is closing, so no views are touched after it
                // goes away.
                if (activity.isFinishing()) return;
                view.hideLoading();
                if (response != null) {
                    // A status of 0 marks success; any other status, or a null response, shows the
                    // error view with no throwable.
                    if (response.getStatus() == 0) {
                        /**
                         * 添加分类拥有的fragment
                         */
                        fragments = new ArrayList<BaseFragment>();
                        classifies = response.getData();

                        int classLength = classifies.size();
                        List<String> tabTitles = new ArrayList<>();
                        /**
                         * 添加分类数据
                         */
                        for (int i = 0; i < classLength; i++) {
                            Today_Classify bean = classifies.get(i);
                            //添加标题
                            tabTitles.add(bean.getTitle());
                            // Each fragment gets its category's cid, title, position and picture,
                            // plus the shared eventRoute.
                            fragments.add(DiscountListFragment.newInstance(bean.getCid(),bean.getTitle(),i,bean.getApp_pic(),eventRoute));

                        }
                        //tab bar
                        tabItems = new ArrayList<>();
                        for (String title: tabTitles
                            ) {
                            CustomTabEntity tabEntity=new CustomTabEntity();

                            tabEntity.setTitle(title);
                            tabItems.add(tabEntity);
                        }
                        /**
                         *
                         * 设置页面
                         *
                         */
                        if (pagerAdapter == null) {
                            // Only the first successful load creates the adapter and binds the tab
                            // layout; later loads only swap titles and fragments through
                            // updateData.
                            pagerAdapter = new BaseFragmentAdapter(activity.getSupportFragmentManager(), activity);
                            pagerAdapter.setData(tabTitles, fragments);
                            view.getViewPager().setAdapter(pagerAdapter);
                            // 设置TabLayout
                            view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
                            // Keeps at least 10 pages alive offscreen. For example, 4 tabs give a
                            // limit of 10, and 15 tabs give 15.
                            view.getViewPager().setOffscreenPageLimit(Math.max(tabItems.size(), 10));
                        } else {
                            pagerAdapter.updateData(tabTitles, fragments);
                        }
                        // Runs before pageLoaded becomes 1, so on the first load getCurrentPage
                        // can still move to the tab named in the intent.
                        view.getViewPager().setCurrentItem(getCurrentPage(0));
                        pageLoaded = 1;
                    } else {
                        view.showError(null);
                    }
                } else {
                    view.showError(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Network or parse failures show the error view with the throwable, unless the
                // activity is already finishing.
                if (activity.isFinishing()) return;
                view.showError(throwable);
                Logger.debug("DiscountAcPresenter--setViewPageData-->" + Log.getStackTraceString(throwable));
            }
        });

    }
}
