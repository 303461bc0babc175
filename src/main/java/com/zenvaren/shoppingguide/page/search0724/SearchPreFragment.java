/*
 * Hosts the pre-search pages as one child fragment per tab supplied by the owning SearchActivity,
 * shown behind a MagicIndicator tab strip bound to a ViewPager. initView caches the activity and
 * registers a page listener that writes the selected page back to the activity. It then builds the
 * navigator and adapter once. The activity's selected index is the shared state: it picks the
 * starting page and, in onLazyInit, which child gets a visible hint of true. The adapter appends
 * each child it creates to this fragment's own list, which the visibility methods then walk. On
 * each resume the presenter is asked for hot words, and showHotWords turns the first one with
 * assign 1 into the activity's search bean.
 */
package com.zenvaren.shoppingguide.page.search0724;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.model.db.Goods_Search_History;
import com.zenvaren.shoppingguide.model.db.Goods_Search_Hot_New;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.zenvaren.shoppingguide.page.search0724.presenter.HotSearchContract;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchHotPresenterImpl;
import com.zenvaren.shoppingguide.page.search0724.searchjd.SearchPreJdFragment;
import com.zenvaren.shoppingguide.page.search0724.searchpdd.SearchPrePddFragment;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.zenvaren.shoppingguide.widget.ColorTitleView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.LineIndicator;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.SearchBannerBean;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchRankBean;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @desc : 待搜索的Fragment
 */
public class SearchPreFragment extends BaseMvpLazyFragment implements
        HotSearchContract.HotSearchView {

    /**
     * Filled by the generated ViewBinder on bind and set back to null on unbind.
     */
    @Bind(R.id.search_pre_indicator)
    MagicIndicator search_pre_indicator;
    @Bind(R.id.search_pre_view_pager)
    HackyViewPager search_pre_view_pager;

    /**
     * Owning activity, cast from getActivity in onCreateView, onActivityCreated and initView. The
     * cast throws ClassCastException if the host is not a SearchActivity.
     */
    private SearchActivity activity;

    /**
     * Index of the page to show, copied from the activity's selected index in onLazyInit.
     */
    private int currentPosition = 0;

    /**
     * Children built by SearchPreAdapter. The adapter receives this same list and adds to it, so
     * the list fills as pages are created.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The arguments Bundle is empty, and nothing is read from it in this class.
     */
    public static SearchPreFragment newInstance() {
        Bundle args = new Bundle();
        SearchPreFragment fragment = new SearchPreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SearchHotPresenterImpl newPresenter() {
        return new SearchHotPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_pre;
    }

    @Override
    protected void initView(View view) {
        activity = (SearchActivity) getActivity();
        // The listener is registered before setupIndicator sets the current item, so a jump to a
        // non-zero saved index is also reported back through onPageSelected.
        setupPageListener();
        setupIndicator();

        // Marks the inherited prepared flag once the views are wired.
        isPrepared = true;
        loadDataIfReady();
    }

    /**
     * 开始搜索
     *
     * @param searchbean
     */
    public void startSearch(SearchBean searchbean) {
        // With no attached activity, the search is dropped silently.
        if (activity != null) {
            activity.performSearch(searchbean);
        }
    }

    /**
     * 设置指示器
     */
    private void setupIndicator() {
        // With a null or empty tab list nothing is built and the pager keeps no adapter, so a
        // later call can still build it.
        if (activity.getTabList() == null || activity.getTabList().isEmpty()) {
            return;
        }
        // An existing adapter means the strip and pages are already built. Returning here keeps a
        // repeated initView from creating a second set of children.
        if (search_pre_view_pager.getAdapter() != null) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the activity on each call, so it matches the list given
                // to the pager adapter.
                return activity.getTabList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTitleView titleView = new ColorTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_888888));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_333333));
                titleView.setText(activity.getTabList().get(index).getTitle());
                titleView.setTextSize(15);
                // Adds 20dp of horizontal padding per side; at a density of 2.0 that is 40 pixels
                // each.
                titleView.setPadding(UIUtil.dip2px(context, 20.0), 0, UIUtil.dip2px(context, 20.0), 0);
                // Tapping a title switches the pager, and the indicator follows through the
                // ViewPagerHelper binding below.
                titleView.setOnClickListener(view -> search_pre_view_pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LineIndicator indicator = new LineIndicator(context);
                indicator.setMode(2);
                // The line is 17dp wide and 3dp high with 2dp rounded corners, each converted to
                // pixels for the current screen.
                indicator.setLineWidth(UIUtil.dip2px(context, 17.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                return indicator;
            }
        });
        search_pre_indicator.setNavigator(navigator);
        // A limit equal to the tab count keeps every page alive once it is created. With 3 tabs,
        // up to 3 pages are kept on each side of the current one, so none is destroyed when
        // switching.
        search_pre_view_pager.setOffscreenPageLimit(activity.getTabList().size());
        // Passes this fragment's own list so the adapter can record each child it builds.
        search_pre_view_pager.setAdapter(new SearchPreAdapter(getChildFragmentManager(), activity.getTabList(), fragments));
        // Forwards the pager's scroll and selection events to the indicator, so the highlighted
        // title tracks the visible page.
        ViewPagerHelper.bind(search_pre_indicator, search_pre_view_pager);
        // Restores the tab last recorded by the activity.
        search_pre_view_pager.setCurrentItem(activity.getSelectedIndex());
    }

    /**
     * 设置页面监听
     */
    private void setupPageListener() {
        search_pre_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Writes the choice back to the activity, which both search fragments read when
                // they start.
                if (activity != null) {
                    activity.setSelectedIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Assigned before the superclass call, so the field is already set while that call runs.
        activity = (SearchActivity) getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Assigned again before the superclass call, for the same reason.
        activity = (SearchActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Hot words are requested on every resume with the application context. The activity must
        // already be set here, because it is dereferenced directly.
        super.onResume();
        ((SearchHotPresenterImpl) getPresenter()).loadHotWords(activity.getApplicationContext());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        if (activity != null) {
            // The index is re-read each time the page becomes lazily visible, so a tab chosen on
            // the result page carries over here.
            currentPosition = activity.getSelectedIndex();
        }
        // Only the child at currentPosition gets a visible hint of true. With three children and
        // index 1, children 0 and 2 get false.
        if (fragments != null && !fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                if (i == currentPosition) {
                    fragments.get(i).setUserVisibleHint(true);
                } else {
                    fragments.get(i).setUserVisibleHint(false);
                }
            }
        }
        // Moving the pager fires onPageSelected when the page changes, which writes the same index
        // back to the activity.
        search_pre_view_pager.setCurrentItem(currentPosition);
    }

    @Override
    protected void loadDataIfReady() {
        if (isUserVisible && !isPrepared) {
        }
    }

    @Override
    protected void onInvisibleLazy() {
        super.onInvisibleLazy();
        // Clears the visible hint of every child, so none acts as visible while this page is not
        // shown.
        if (fragments != null && !fragments.isEmpty()) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding triggers extra work here, and it routes to onInvisibleLazy.
        if (hidden) {
            onInvisibleLazy();
        }
    }

    @Override
    public void showLoading(String title) {
        super.showLoading(title);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);
    }

    @Override
    public void showMessage(String msg) {
        // Shows the message as a short toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void showHistory(List<Goods_Search_History> history) {
    }

    @Override
    public void showHotWords(List<Goods_Search_Hot_New> hot) {
        // Nothing happens for a null or empty list, or when no activity is attached.
        if (hot != null && !hot.isEmpty() && activity != null) {
            for (Goods_Search_Hot_New bean : hot) {
                // Takes the first entry whose assign is 1 and stops. For entries with assign 0, 1,
                // 1, the second becomes the search bean and the third is ignored.
                if (bean.getAssign() == 1) {
                    activity.applySearchBean(new SearchBean(bean.getName(), bean.getDescribe(), 0));
                    break;
                }
            }
        }
    }

    @Override
    public void showBanners(List<SearchBannerBean> banners) {
    }

    @Override
    public void showRanks(List<SearchRankBean> ranks) {
    }

    /**
     * Asks the presenter to reload history. showHistory has an empty body, so this page displays
     * none of it.
     */
    @Override
    public void refreshHistory() {
        ((SearchHotPresenterImpl) getPresenter()).loadHistory(getActivity().getApplicationContext());
    }

    /**
     * 待搜索的Fragment的Adapter
     */
    private static class SearchPreAdapter extends FragmentPagerAdapter {

        /**
         * Holds the activity's tab list by reference, so it is not copied here.
         */
        private List<SearchTab> tabs;

        /**
         * The initial empty list is replaced by the constructor argument, so additions land in the
         * host fragment's list.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public SearchPreAdapter(FragmentManager fm, List<SearchTab> tabs, List<Fragment> fragments) {
            super(fm);
            this.tabs = tabs;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            BaseMvpLazyFragment fragment;
            // Tab type picks the child: 0 gives the Tb page, 1 the Pdd page and 2 the Jd page, and
            // any other value also gives the Tb page.
            switch (tabs.get(position).getType()) {
                case 0:
                    fragment = SearchPreTbFragment.newInstance();
                    break;
                case 1:
                    fragment = SearchPrePddFragment.newInstance();
                    break;
                case 2:
                    fragment = SearchPreJdFragment.newInstance();
                    break;
                default:
                    fragment = SearchPreTbFragment.newInstance();
                    break;
            }
            // Each created child is appended. FragmentPagerAdapter calls getItem only for a page
            // whose fragment is not already in the manager.
            fragments.add(fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count follows the size of the tab list.
            return tabs.size();
        }
    }
}
