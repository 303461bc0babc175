/*
 * Shows search results for the owning SearchActivity as one child fragment per tab, behind a
 * MagicIndicator strip bound to a ViewPager. It also holds a help row and floating buttons, whose
 * views other code reaches through getters. initView loads the back-to-top image, wires the help
 * row and page listener, builds the pager once and saves the current search through the presenter.
 * The activity holds the shared state: the tab list, the selected index that both search pages
 * write on page change, and the current search. That search is copied into searchBean during pager
 * setup and on lazy init, when the visible tab's title is also posted on the default EventBus.
 */
package com.zenvaren.shoppingguide.page.search0724;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.ConfigDataCache;
import com.zenvaren.shoppingguide.page.search0724.model.SearchTab;
import com.zenvaren.shoppingguide.page.search0724.presenter.SearchResultContract;
import com.zenvaren.shoppingguide.page.search0724.impl.SearchRecordPresenterImpl;
import com.zenvaren.shoppingguide.page.search0724.searchjd.SearchResultJdFragment;
import com.zenvaren.shoppingguide.page.search0724.searchpdd.SearchResultPddFragment;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchPreTbFragment;
import com.zenvaren.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.widget.ColorTitleView;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.zenvaren.shoppingguide.widget.LineIndicator;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.SearchBean;
import com.lordatix.lib_base.entity.SearchResultFgVisibleChangePoster;
import com.lordatix.lib_base.mvp.BaseMvpLazyFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.storage.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc : 搜索结果Fragemnt
 */
public class SearchResultFragment extends BaseMvpLazyFragment implements
        SearchResultContract.SearchRecordView {

    /**
     * Filled by the generated ViewBinder on bind and set back to null on unbind.
     */
    @Bind(R.id.search_result_indicator)
    MagicIndicator search_result_indicator;
    @Bind(R.id.search_result_view_pager)
    HackyViewPager search_result_view_pager;
    @Bind(R.id.search_result_linear_help_tao)
    LinearLayout linearHelpTao;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.backTopImg)
    ImageView backTopImg;
    /**
     * Owning activity, cast from getActivity in initView. Most accessors below return null or
     * false while it is unset.
     */
    private SearchActivity activity;

    /**
     * The arguments Bundle is empty, and nothing is read from it in this class.
     */
    public static SearchResultFragment newInstance() {
        Bundle args = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These getters return the bound views, which are null before binding and after unbind.
     */
    public LinearLayout getLinearHelpTao() {
        return linearHelpTao;
    }

    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected SearchRecordPresenterImpl newPresenter() {
        return new SearchRecordPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_fragemnt_search_result;
    }

    @Override
    protected void initView(View view) {
        activity = (SearchActivity) getActivity();

        if (firstLoad) {
            firstLoad = false;
        }
        // A non-empty URL stored under "backTopImg" is loaded into the back-to-top image. A null
        // or empty value falls back to the bundled icon.
        String url = SharedPrefsHelper.getInstance(getActivity()).getString("backTopImg");
        if (!TextUtils.isEmpty(url)) {
            PicLoadUtil.loadUrl(getActivity(), url, backTopImg);
        } else {
            PicLoadUtil.loadImage(getActivity(), R.drawable.icon_norm_to_top, backTopImg);
        }

        // Listeners are added before setupPager sets the current item, so a jump to the saved
        // index is reported back through onPageSelected.
        setupListeners();
        setupPager();

        // Marks the views ready. loadDataIfReady then saves the record only if the fragment is
        // also user-visible.
        isPrepared = true;
        loadDataIfReady();
        ((SearchRecordPresenterImpl) getPresenter()).saveRecord(getActivity().getApplicationContext(), activity.getCurrentSearch());
    }

    private boolean firstLoad = true;

    /**
     * Returns the activity's page route, or null when no activity is attached.
     */
    public String getSearchKeyword() {
        return (activity != null ? activity.getPageRoute() : null);
    }

    /**
     * The search shown by the result pages, refreshed from the activity in setupPager and
     * onLazyInit.
     */
    private SearchBean searchBean = null;

    public SearchBean getSearchBean() {
        return searchBean;
    }

    public void setSearchBean(SearchBean searchBean) {
        this.searchBean = searchBean;
    }

    /**
     * Mirrors the activity's isCpsSwitchOn, and is false when no activity is attached.
     */
    public boolean isSearchReady() {
        return activity != null ? activity.isCpsSwitchOn() : false;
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
     * Returns the activity's switch toggle, or null when no activity is attached.
     */
    public ToggleButton getToggleButton() {
        return ((activity != null) ? activity.getSwitchToggle() : null);
    }

    /**
     * 设置指示器
     */
    private void setupPager() {
        // Nothing is built without an activity or with a null or empty tab list.
        if (activity == null || activity.getTabList() == null || activity.getTabList().isEmpty()) {
            return;
        }
        // These two updates run before the adapter check, so they refresh on every call even when
        // the pager already exists.
        currentPosition = activity.getSelectedIndex();
        setSearchBean(activity.getCurrentSearch());
        // An existing adapter means the strip and pages are already built. Returning here keeps a
        // second set of children from being created.
        if (search_result_view_pager.getAdapter() != null) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return activity.getTabList().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTitleView titleView = new ColorTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.color_888888));
                titleView.setSelectedColor(context.getResources().getColor(R.color.color_333333));
                titleView.setText(activity.getTabList().get(index).getTitle());
                titleView.setTextSize(15);
                // Adds 20dp of padding per side, which is 40 pixels at a density of 2.0.
                titleView.setPadding(UIUtil.dip2px(context, 20.0), 0, UIUtil.dip2px(context, 20.0), 0);
                titleView.setOnClickListener(view -> search_result_view_pager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LineIndicator indicator = new LineIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(UIUtil.dip2px(context, 17.0));
                indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0));
                return indicator;
            }
        });
        search_result_indicator.setNavigator(navigator);
        // With the limit at the tab count, every page stays within the offscreen range, so the
        // state adapter keeps each page once it is created.
        search_result_view_pager.setOffscreenPageLimit(activity.getTabList().size());
        // The adapter writes each child it builds into this fragment's fragments list.
        search_result_view_pager.setAdapter(new SearchResultAdapter(getChildFragmentManager(), activity.getTabList(), fragments));

        ViewPagerHelper.bind(search_result_indicator, search_result_view_pager);
        // Shows the tab the activity last recorded, which may have been chosen on the pre-search
        // page.
        search_result_view_pager.setCurrentItem(activity.getSelectedIndex());
    }

    /**
     * 监听
     */
    private void setupListeners() {
        linearHelpTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap jumps only when the config cache holds a help bean, and otherwise does
                // nothing.
                if (ConfigDataCache.getInstance().getHelpTaoBean() != null) {
                    JumpHelper.handleJump(ConfigDataCache.getInstance().getHelpTaoBean().getJump(), "", getActivity());
                }
            }
        });
        search_result_view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (activity != null) {
                    // Records the new page in the activity, so the other search page opens on the
                    // same tab.
                    activity.setSelectedIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // Both values are re-read from the activity each time the page becomes lazily visible.
        if (activity != null) {
            currentPosition = activity.getSelectedIndex();
            setSearchBean(activity.getCurrentSearch());
        }
        // A null activity or an index outside the tab list throws inside this block. The exception
        // is swallowed, so neither the event nor the page switch happens.
        try {
            // Subscribers on the default EventBus receive the visible tab's title; with tabs
            // titled A and B and index 1, the post carries B.
            EventBus.getDefault().post(new SearchResultFgVisibleChangePoster(activity.getTabList().get(currentPosition).getTitle()));
            search_result_view_pager.setCurrentItem(currentPosition);
        } catch (Exception e) {
        }
    }

    @Override
    protected void loadDataIfReady() {
        // Saves the current search only when the page is both user-visible and prepared.
        if (isUserVisible && isPrepared) {
            ((SearchRecordPresenterImpl) getPresenter()).saveRecord(getActivity().getApplicationContext(), activity.getCurrentSearch());
        }
    }

    @Override
    protected void onInvisibleLazy() {
        super.onInvisibleLazy();
        // Clears the visible hint of every child while this page is not shown.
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

    /**
     * These empty bodies mean the superclass loading methods are not called from here.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Forwards request errors to the superclass handling.
     */
    @Override
    public void onRequestError(Throwable throwable) {
        super.onRequestError(throwable);

    }

    @Override
    public void showMessage(String msg) {
        // Shows the message as a short toast.
        ToastUtil.showShort(msg);
    }

    /**
     * Children built by SearchResultAdapter, which receives this same list through its constructor
     * and appends to it.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Page index taken from the activity in setupPager and onLazyInit.
     */
    private int currentPosition = 0;

    /**
     * 搜索结果页的Adapter
     */
    private static class SearchResultAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds the activity's tab list by reference.
         */
        private List<SearchTab> tabs;

        /**
         * The initial empty list is replaced by the constructor argument, so additions land in the
         * host fragment's list.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public SearchResultAdapter(FragmentManager fm, List<SearchTab> tabs, List<Fragment> fragments) {
            super(fm);
            this.tabs = tabs;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            BaseMvpLazyFragment fragment;
            // Tab types 0, 1 and 2 give the Tb, Pdd and Jd result pages.
            switch (tabs.get(position).getType()) {
                case 0:
                    fragment = SearchResultTbFragment.newInstance();
                    break;
                case 1:
                    fragment = SearchResultPddFragment.newInstance();
                    break;
                case 2:
                    fragment = SearchResultJdFragment.newInstance();
                    break;
                default:
                    fragment = SearchPreTbFragment.newInstance();
                    break;
            }
            // Each child built here is appended to the host fragment's list, which onInvisibleLazy
            // walks.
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
