/*
 * Shows a fan list in three tabs titled 全部, 直属 and 间接, each backed by an AllFansFragment created
 * with the value 1, 2 or 3. initView sets up the top bar, fills the fragment list, and hands it to
 * a FansTabPagerAdapter on the ViewPager before building the MagicIndicator tab strip. The
 * indicator takes its labels from titles and the pager takes its pages from fragments, so the two
 * lists must keep the same length and order. ViewPagerHelper ties the indicator to the pager so
 * that swiping and tapping stay in step.
 */
package com.zenvaren.shoppingguide.page.personal.fans;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.personal.fans.adapter.FansTabPagerAdapter;
import com.zenvaren.shoppingguide.page.personal.fans.fragment.AllFansFragment;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 我的粉丝
 */
public class FansTabActivity extends BaseMvpActivity {

    /**
     * The order matches the fragments added in initView: index 0 is the fragment created with 1,
     * index 2 the one created with 3.
     */
    private static final String[] TAB_TITLES = {"全部", "直属", "间接"};
    private ArrayList<BaseMvpFragment> fragments = new ArrayList<>();
    /**
     * Arrays.asList returns a fixed-size list backed by TAB_TITLES, so titles cannot be added or
     * removed at runtime.
     */
    private List<String> titles = Arrays.asList(TAB_TITLES);

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.view_pager)
    ViewPager view_pager;
    @Bind(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    public static Intent newIntent(Context context) {
        return new Intent(context, FansTabActivity.class);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.setTitle("粉丝");

        fragments.add(AllFansFragment.newInstance(1));
        fragments.add(AllFansFragment.newInstance(2));
        fragments.add(AllFansFragment.newInstance(3));

        view_pager.setAdapter(new FansTabPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit equals the page count, 3, so all three fragments are kept when off screen and
        // are not rebuilt on swiping.
        view_pager.setOffscreenPageLimit(fragments.size());

        initMagicIndicator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_tab;
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(mContext.getResources().getColor(R.color.color_9b9b));
                colorTransitionPagerTitleView.setSelectedColor(mContext.getResources().getColor(R.color.color_setting_logout));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> view_pager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setColors(mContext.getResources().getColor(R.color.color_setting_logout));
                // The line is 2dp high with a 1dp corner radius, each converted to pixels for the
                // screen density.
                indicator.setLineHeight(DisplayHelper.dpToPx(2.0));
                indicator.setRoundRadius(DisplayHelper.dpToPx(1.0));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets page changes drive the indicator's selection and scroll
        // offset.
        ViewPagerHelper.bind(magicIndicator, view_pager);
    }

}
