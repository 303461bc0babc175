/*
 * Shows a tabbed category screen. Once the views are bound and lazyLoad runs, the fragment asks
 * ThingsCategoryPresenter for categories. showThings turns a non-empty result into indicator tabs
 * plus one ThingPickFragment page per category; any other result switches the load status view to
 * its error state. The MagicIndicator and ViewPager stay in step both ways: tapping a title moves
 * the pager, and pager callbacks are forwarded to the indicator. Selecting a page also sends a
 * tracking event with the category name.
 */
package com.zenvaren.shoppingguide.page.index.things;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.things.contract.ThingsContract;
import com.zenvaren.shoppingguide.page.index.things.presenter.ThingsCategoryPresenter;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingEntity;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.ClipTitleView;
import com.zenvaren.shoppingguide.widget.RoundLineIndicator;
import com.zenvaren.shoppingguide.widget.TabNavigator;
import com.lordatix.lib_base.entity.JumpBean;
import com.lordatix.lib_base.entity.ThingsCategoryBean;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import java.util.ArrayList;
import java.util.Properties;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class IndexPostThingsFragment extends BaseMvpFragment implements ThingsContract.View2 {
    @Bind(R.id.main_indicator)
    MagicIndicator    mainIndicator;
    @Bind(R.id.img_tip)
    AppCompatImageView imgTip;
    @Bind(R.id.load_status_view)
    LoadStatusView    loadStatusView;
    @Bind(R.id.layoyt_main_indicator)
    RelativeLayout layoyt_main_indicator;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Opens a fixed jump target. JumpHelper receives a bean with an empty title, jump type -100
     * and a hard-coded address, plus an empty string.
     */
    @OnClick(R.id.img_tip)
    void onTip(){
        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("");
        jumpBean.setJump_type(-100);
        jumpBean.setJump_value("http://academy.example/#/sxy/detail?id=1593518207379&type=1&navigation=0");
        JumpHelper.handleJump(mContext,jumpBean,"");
    }

    /**
     * Becomes true only after showThings receives a non-empty list. This keeps lazyLoad from
     * building the tabs twice, while a failed load leaves it false so a later lazyLoad requests
     * again.
     */
    private boolean                   categoriesLoaded;

    /**
     * loadCategories casts getPresenter() to ThingsCategoryPresenter, so an override of
     * newPresenter must return that type or a subclass.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * isPrepared guarantees the bound views exist; categoriesLoaded stops a repeat request once
     * the tabs have been built.
     */
    @Override
    protected void lazyLoad() {
        if (isPrepared && !categoriesLoaded) {
            loadCategories();
        }
    }

    public static IndexPostThingsFragment newInstance() {
        Bundle args = new Bundle();
        IndexPostThingsFragment fragment = new IndexPostThingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_post_things;
    }

    protected ThingsCategoryPresenter newPresenter() {
        return new ThingsCategoryPresenter();
    }

    @Override
    protected void initView(View rootView) {
        ImmersiveBarUtils.setTitleBarPadding(mContext, layoyt_main_indicator, false);
        // Retry repeats the whole category request, not just the failed page.
        loadStatusView.setRetryClickListener(view -> loadCategories());
        // Set last, so lazyLoad cannot reach loadCategories before the status view and its retry
        // listener are ready.
        isPrepared = true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    /**
     * The loading state stays until the presenter answers through showThings or onError.
     */
    private void loadCategories() {
        loadStatusView.showLoading();
        ThingsCategoryPresenter presenter = (ThingsCategoryPresenter) getPresenter();
        presenter.requestThings(getActivity());
    }

    private void setupTabs(final ArrayList<ThingsCategoryBean.CategoriesBean> categories) {
        mainIndicator.setBackgroundColor(Color.WHITE);

        TabNavigator commonNavigator = new TabNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return categories == null ? 0 : categories.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ClipTitleView clipPagerTitleView = new ClipTitleView(context);
                clipPagerTitleView.setText(categories.get(index).getName());
                clipPagerTitleView.setTextSize(UIUtil.dip2px(context, 15.0));
                clipPagerTitleView.setTextColor(Color.parseColor("#666666"));
                clipPagerTitleView.setClipColor(Color.WHITE);
                // setCurrentItem then fires onPageSelected below, so a title tap is tracked like a
                // swipe.
                clipPagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // For example, with dip2px(22) giving 66 px, subtracting 2 * dip2px(0) = 0 leaves
                // a line height of 66. The radius of 33 rounds both ends fully, and the Y offset
                // is 33.
                RoundLineIndicator indicator = new RoundLineIndicator(context);
                float height = UIUtil.dip2px(context, 22.0);
                indicator.setLineHeight(height - 2 * UIUtil.dip2px(context,
                        0));
                indicator.setRoundRadius((height - 2 * UIUtil.dip2px(context,
                        0)) / 2);

                indicator.setYOffset(height / 2);
                return indicator;
            }
        });
        mainIndicator.setNavigator(commonNavigator);

        // Setting the limit to the category count keeps every created category page alive, so
        // switching tabs does not rebuild its ThingPickFragment.
        viewpager.setOffscreenPageLimit(categories.size());
        viewpager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager(), categories));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mainIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mainIndicator.onPageSelected(i);
                // Runs for every page change, whether it comes from a swipe or a title tap.
                trackCategory(categories.get(i).getName());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mainIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    @Override
    public void showThings(ThingsCategoryBean data) {
        // Null data, a null list and an empty list all fall through to onError, which shows the
        // retryable error state.
        if (data != null && data.getCategories() != null && !data.getCategories().isEmpty()) {
            categoriesLoaded = true;
            setupTabs(data.getCategories());
            loadStatusView.showSuccess();
        } else onError(new Throwable());
    }

    @Override
    public void showMessage(String t) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onError(Throwable error) {
        loadStatusView.showError();
    }

    /**
     * 点击类目
     *
     * @param col 类目名称
     */
    private void trackCategory(String col) {
        // Names that are null or empty are skipped, as are calls while the fragment has no
        // activity. The event is "click", with the category name as page id, "material" as title
        // and empty Properties as extras.
        if (!TextUtils.isEmpty(col)) {
            TrackingEntity trackingEntity = new TrackingEntity();
            trackingEntity.setEventName("click");
            trackingEntity.setPageId(col);
            trackingEntity.setTitle("material");
            trackingEntity.setExtras(new Properties());
            if (getActivity() != null)
                TrackingUtil.trackClick(getActivity().getApplicationContext(), trackingEntity
                        .getEventName(), trackingEntity.getPageId(), trackingEntity.getSource(),
                        trackingEntity.getTitle(), trackingEntity.getExtras());
        }
    }

    /**
     * Static, so it holds no reference to the fragment. Position n maps to a ThingPickFragment
     * built from category n's id, name, an empty string and its child list. getCount equals the
     * list size, matching the indicator's tab count.
     */
    private static class CategoryPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<ThingsCategoryBean.CategoriesBean> categories = new ArrayList<>();

        @Override
        public Fragment getItem(int position) {
            return createPickFragment(position);
        }

        public CategoryPagerAdapter(FragmentManager fm, ArrayList<ThingsCategoryBean.CategoriesBean> categories) {
            super(fm);
            this.categories = categories;
        }

        public ThingPickFragment createPickFragment(int position) {
            return ThingPickFragment.newInstance(categories.get(position).getId(), categories.get
                    (position).getName(), "", categories.get(position).getChild());
        }

        @Override
        public int getCount() {
            return categories.size();
        }
    }

}
