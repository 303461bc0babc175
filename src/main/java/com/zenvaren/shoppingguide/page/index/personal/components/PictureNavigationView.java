package com.zenvaren.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.zenvaren.shoppingguide.page.index.home.adapter.PagerGuidanceAdapter;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MGuidanceData;

/**
 * 我的-图文导航模块（分页图标宫格）
 */
public class PictureNavigationView extends LinearLayout {

    private static final int COLUMN_COUNT = 5;

    private Activity activity;
    private ViewPager viewPager;

    public PictureNavigationView(Activity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        viewPager = new ViewPager(activity);
        int height = (int) (150 * activity.getResources().getDisplayMetrics().density);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void bindData(HomePickData pickData, int position, boolean isBottomStyle) {
        MGuidanceData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MGuidanceData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getGuidanceItemSplitList() == null || data.getGuidanceItemSplitList().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        viewPager.setAdapter(new PagerGuidanceAdapter(activity, pickData.getModuleTitle(),
                data.getGuidanceItemSplitList(), COLUMN_COUNT));
    }
}
