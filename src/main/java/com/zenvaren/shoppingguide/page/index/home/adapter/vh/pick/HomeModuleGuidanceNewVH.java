/*
 * Renders one home-page guidance module as a paged strip of item groups with dot indicators and an
 * optional background behind it. bindData parses the module JSON into MGuidanceData, then calls
 * initGuidanceItems, which leads to initPager and, for several groups, initIndicators; it then
 * calls updateBackground, which leads to updateBacLayout. initPager stores the content height in
 * contentHeight, and updateBacLayout reads it, so the pager must be set up before the background.
 * The dot views built by initIndicators are restyled by selectIndicator from the pager's page
 * listener.
 */
package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.adapter.PagerGuidanceAdapter;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MGuidanceData;
import com.zenvaren.shoppingguide.util.cache.ColorHelper;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;
import com.lordatix.lib_base.utinity.PriceUtils;
import com.lordatix.lib_view.NoViewPager;
import com.lordatix.lib_view.imageview.ImageLoader;
import com.lordatix.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 导购商品2
 */
public final class HomeModuleGuidanceNewVH extends RecyclerView.ViewHolder {
    @Bind(R.id.linear_index_home_pick_modules_guidance_base)
    LinearLayout linear_home_modules_guidance_base;
    @Bind(R.id.vp_index_home_pick_modules_guidance)
    NoViewPager vp_index_home_pick_modules_guidance;
    @Bind(R.id.linear_banner_indicator_base)
    LinearLayout indicatorBase;
    @Bind(R.id.img_index_home_pick_modules_guidance_bac)
    SuperDraweeView imgIndexHomePickModulesGuidanceBac;
    @Bind(R.id.frame_index_home_pick_modules_guidance_base)
    FrameLayout frame_index_home_pick_modules_guidance_base;

    private Context context;
    private Activity activity;

    private HomePickData pickData;
    private String moduleTitle;
    private String moduleDataJson;
    private MGuidanceData guidanceData;

    private int position;

    /**
     * Holds one dot per item group, in group order, and is rebuilt by initIndicators.
     */
    private List<View> dotViews = new ArrayList<>();
    private int dotNormalRes, dotSelectedRes;

    /**
     * Holds the item groups; the dot count and the modulo in selectIndicator both come from its
     * size.
     */
    private List<List<MGuidanceData.GuidanceItem>> guidanceItemSplits;

    private PagerGuidanceAdapter pagerAdapter;

    private boolean isTop;

    private int styleType;

    /**
     * These are pixel heights, reset to 0 on each bind before the pager and background recompute
     * them.
     */
    private int contentHeight = 0, bacHeight = 0;

    private String bacImgUrl, bacColor;

    public HomeModuleGuidanceNewVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The application context is used for image loading and dot views; the activity itself
        // goes to the pager adapter.
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public void bindData(final HomePickData data, final int position, final boolean isTop, final int styleType) {
        // 更新数据
        this.pickData = data;
        this.styleType = styleType;
        // 更新index
        this.position = position;
        this.isTop = isTop;

        // 解析模块数据
        try {
            moduleTitle = pickData.getModuleTitle();
            moduleDataJson = pickData.getModuleDataJsonStr();
            Gson gson = new Gson();
            // If fromJson throws, this empty instance stays in place, so the layout steps below
            // still run. Gson returns null for null or empty JSON, which skips them instead.
            guidanceData = new MGuidanceData();
            guidanceData = gson.fromJson(moduleDataJson, new TypeToken<MGuidanceData>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When this is null, no view is touched, so the holder keeps whatever the previous bind
        // left on it.
        if (guidanceData != null) {
            contentHeight = 0;
            bacHeight = 0;
            // The background settings come from the pick data itself, not from the parsed module
            // JSON.
            this.bacImgUrl = pickData.getModuleBacImg();
            this.bacColor = pickData.getModuleBacColor();

            // Order matters here: initGuidanceItems sets contentHeight, which updateBackground
            // uses for the background height.
            initGuidanceItems();
            updateBackground();
        }
    }

    private void updateBackground() {
        // The image URL takes precedence over the colour. A colour that parses to 0 is treated as
        // no background, and the view stays hidden.
        this.imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bacImgUrl)) {
            updateBacLayout();
            this.imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
            // 显示背景图
            ImageLoader.with(context)
                    .display(bacImgUrl, imgIndexHomePickModulesGuidanceBac);
        } else if (!TextUtils.isEmpty(bacColor)) {
            int bacInt = ColorHelper.parseColor(bacColor);
            if (bacInt != 0) {
                updateBacLayout();
                this.imgIndexHomePickModulesGuidanceBac.setVisibility(View.VISIBLE);
                this.imgIndexHomePickModulesGuidanceBac.setBackgroundColor(bacInt);
            } else {
                this.imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
            }
        } else {
            this.imgIndexHomePickModulesGuidanceBac.setVisibility(View.GONE);
        }
    }

    private void updateBacLayout() {
        // 更新高度
        if (!isTop) {
            // The added dp values mirror the margins initPager puts on the content. Off the top, 5
            // dp above plus 5 dp below gives 10 dp, so a 300 px content at a density where 5 dp is
            // 15 px gives 330 px. At the top, only the 5 dp top margin is added.
            bacHeight = contentHeight + DisplayHelper.dpToPx(5) + DisplayHelper.dpToPx(0) + DisplayHelper.dpToPx(5);
        } else {
            bacHeight = contentHeight + DisplayHelper.dpToPx(0) + DisplayHelper.dpToPx(0) + DisplayHelper.dpToPx(5);
        }
        // The width is forced to match the parent, and the height is the computed bacHeight.
        ViewGroup.LayoutParams params = imgIndexHomePickModulesGuidanceBac.getLayoutParams();
        params.height = bacHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesGuidanceBac.setLayoutParams(params);
    }

    /***
     * 初始化轮播
     ****/
    private void initGuidanceItems() {
        guidanceItemSplits = guidanceData.getGuidanceItemSplitList();
        // With no groups, initPager is skipped, contentHeight stays 0, and the pager keeps its
        // previous adapter.
        if (guidanceItemSplits != null && guidanceItemSplits.size() > 0) {
            initPager();
        }
    }

    /***
     * 初始化Pager
     ****/
    private void initPager() {
        // The layout must place this LinearLayout directly in a FrameLayout, or the cast fails.
        // isTop picks the top-only background shape and drops the bottom margin.
        if (!isTop) {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_all);
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)
                    linear_home_modules_guidance_base.getLayoutParams();
            frameLayoutParams.setMargins(0, DisplayHelper.dpToPx(5), 0, DisplayHelper.dpToPx(5));
            linear_home_modules_guidance_base.setLayoutParams(frameLayoutParams);
        } else {
            frame_index_home_pick_modules_guidance_base.setBackgroundResource(R.drawable.shape_index_home_pick_modules_list_bac_top);
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)
                    linear_home_modules_guidance_base.getLayoutParams();
            frameLayoutParams.setMargins(0, DisplayHelper.dpToPx(5), 0, 0);
            linear_home_modules_guidance_base.setLayoutParams(frameLayoutParams);
        }

        // A single group of at most 5 items gives count 1.0. A larger single group, or any layout
        // with several groups, gives 2.0. Dots are built and shown only when there are several
        // groups.
        double count = 1.0;
        indicatorBase.setVisibility(View.GONE);
        if (guidanceItemSplits.size() == 1) {
            if (guidanceItemSplits.get(0).size() <= 5) {
                count = 1.0;
            } else {
                count = 2.0;
            }
        } else {
            count = 2.0;
            initIndicators();
            indicatorBase.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams parentLinearParams = (FrameLayout.LayoutParams)
                linear_home_modules_guidance_base.getLayoutParams();
        // The container is 15 dp taller than the pager below, which is 75 dp scaled by
        // PriceUtils.scaleFactor(count). This value also feeds updateBacLayout.
        contentHeight = DisplayHelper.dpToPx(75 * PriceUtils.scaleFactor(count) + 15);
        parentLinearParams.height = contentHeight;
        parentLinearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linear_home_modules_guidance_base.setLayoutParams(parentLinearParams);

        // 修改viewpager尺寸
        LinearLayout.LayoutParams parentParams = (LinearLayout.LayoutParams) vp_index_home_pick_modules_guidance.getLayoutParams();
        parentParams.height = DisplayHelper.dpToPx(75 * PriceUtils.scaleFactor(count));
        parentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vp_index_home_pick_modules_guidance.setLayoutParams(parentParams);

        // 初始化pager
        pagerAdapter = new PagerGuidanceAdapter(activity, moduleTitle, guidanceItemSplits, styleType == 2 ? 4 : 5);
        vp_index_home_pick_modules_guidance.setAdapter(pagerAdapter);
        // ViewPager的监听器
        vp_index_home_pick_modules_guidance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /***
     * 初始化指示器
     ****/
    private void initIndicators() {
        try {
            // Old dots are cleared first, so the dot count equals the current group count.
            indicatorBase.removeAllViews();
        } catch (Exception e) {
        }
        dotViews = new ArrayList<>();
        dotNormalRes = R.drawable.shape_dot_guidance_n;
        dotSelectedRes = R.drawable.shape_dot_guidance_s;
        for (int i = 0; i < guidanceItemSplits.size(); i++) {
            //初始化圆点指示器
            View dotView = new View(context);
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            dotParams.leftMargin = DisplayHelper.dpToPx(1.5);
            dotParams.rightMargin = DisplayHelper.dpToPx(1.5);
            // Dot 0 starts selected. The selected dot is 10 dp wide and the others 8 dp, all 3 dp
            // tall with 1.5 dp side margins, the same sizes selectIndicator uses.
            if (i == 0) {
                // 选中
                dotView.setBackgroundResource(dotSelectedRes);
                dotParams.height = DisplayHelper.dpToPx(3);
                dotParams.width = DisplayHelper.dpToPx(10);
            } else {
                // 未选中
                dotView.setBackgroundResource(dotNormalRes);
                dotParams.height = DisplayHelper.dpToPx(3);
                dotParams.width = DisplayHelper.dpToPx(8);
            }
            indicatorBase.addView(dotView, dotParams);
            //添加view到集合
            dotViews.add(dotView);
        }
    }

    /***
     * 选择指示器
     ****/
    private void selectIndicator(int position) {
        // The position is taken modulo the group count, so with 3 groups, page 7 selects dot 1.
        // This needs dotViews to hold one view per group.
        if (guidanceItemSplits != null && guidanceItemSplits.size() > 0) {
            for (int i = 0; i < guidanceItemSplits.size(); i++) {
                if (position % guidanceItemSplits.size() == i) {
                    // 选中
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    dotParams.leftMargin = DisplayHelper.dpToPx(1.5);
                    dotParams.rightMargin = DisplayHelper.dpToPx(1.5);
                    dotParams.height = DisplayHelper.dpToPx(3);
                    dotParams.width = DisplayHelper.dpToPx(10);
                    dotViews.get(i).setLayoutParams(dotParams);
                    dotViews.get(i).setBackgroundResource(dotSelectedRes);
                } else {
                    // 未选中
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                            new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    dotParams.leftMargin = DisplayHelper.dpToPx(1.5);
                    dotParams.rightMargin = DisplayHelper.dpToPx(1.5);
                    dotParams.height = DisplayHelper.dpToPx(3);
                    dotParams.width = DisplayHelper.dpToPx(8);
                    dotViews.get(i).setLayoutParams(dotParams);
                    dotViews.get(i).setBackgroundResource(dotNormalRes);
                }
            }
        }
    }
}
