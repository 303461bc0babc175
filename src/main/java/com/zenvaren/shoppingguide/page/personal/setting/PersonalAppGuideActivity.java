/*
 * Shows a paged guide screen. ButterKnife fills the view fields, a custom tab indicator is
 * inflated into a frame, and a presenter drives the pager through the getters this class exposes.
 * initView creates the presenter, and initData has to run after it because initData calls
 * presenter.start(). A page listener hides the indicator on the final page and shows it on the
 * others. Tapping the skip layout closes the screen.
 */
package com.zenvaren.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.GuidePresenter;
import com.zenvaren.shoppingguide.page.personal.setting.presenter.GuidePresenterImpl;
import com.zenvaren.shoppingguide.widget.HackyViewPager;
import com.lordatix.lib_view.tablayout.CustomTabLayout;

/**
 * 描述：APP引导页User层控制类
 */

public class PersonalAppGuideActivity extends BaseActivity implements TabPagerView {

    /** 引导页VIEWPAGER+指示器基本布局 */
    @Bind(R.id.relative_launcher_guide_base)
    RelativeLayout relativeLauncherGuideBase;
    /** VIEWPAGER */
    @Bind(R.id.viewpager_launcher_guide)
    HackyViewPager viewpagerLauncherGuide;
    /** 引导页TAB */
    @Bind(R.id.tab_launcher_guide)
    FrameLayout tabLauncherGuide;
    /** 引导页跳过布局 */
    @Bind(R.id.linear_launcher_guide_skip)
    LinearLayout linearLauncherGuideSkip;

    /**
     * Set in initData from the inflated indicator and null before that, so getTabLayout returns
     * null if it is called earlier.
     */
    private CustomTabLayout tabLayout;
    GuidePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields from the activity's window, so the content view must already be
        // in place; every field is required, so a missing id fails here.
        ButterKnife.bind(this);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_app_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating against tabLauncherGuide without attaching gives the indicator layout params
        // suited to a FrameLayout, and the explicit addView then adds it exactly once.
        View tabCustom = inflater.inflate(R.layout.layout_indicator_custom_launcher, tabLauncherGuide, false);
        tabLauncherGuide.addView(tabCustom);
        // Searches the frame's subtree, which includes the view just added; the view with this id
        // has to be a CustomTabLayout or the cast throws.
        tabLayout = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.custom_tab_viewpager_launcher);
        linearLauncherGuideSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // presenter is only assigned in initView, so initView must have run before this call or it
        // throws NullPointerException.
        presenter.start();
        viewpagerLauncherGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Requires an adapter on the pager. With 4 pages, selecting position 3 hides the
                // indicator and selecting 0 to 2 shows it, so paging back from the last page
                // restores it.
                if (position == viewpagerLauncherGuide.getAdapter().getCount() - 1) {
                    tabLauncherGuide.setVisibility(View.GONE);
                } else {
                    tabLauncherGuide.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {
        presenter = new GuidePresenterImpl(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The presenter receives the skip layout through this getter and the base layout through
     * getTitleLayout.
     */
    @Override
    public LinearLayout getContentLayout() {
        return linearLauncherGuideSkip;
    }

    @Override
    public RelativeLayout getTitleLayout() {
        return relativeLauncherGuideBase;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpagerLauncherGuide;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }
}
