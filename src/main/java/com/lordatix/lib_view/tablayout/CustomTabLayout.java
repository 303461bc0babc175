package com.lordatix.lib_view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 可滚动的文字标签栏，与 ViewPager 联动：点击标签切换页面，翻页时选中对应标签并滚动到可见
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int currentTab;
    private float textSizeNormal = 14f;
    private float textSizeSelected = 14f;
    private int textColorNormal = Color.parseColor("#666666");
    private int textColorSelected = Color.parseColor("#333333");
    /** 选中标签滚动时距离左边的偏移（dp） */
    private int scrollOffset;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            updateTabSelection();
            scrollToCurrentTab();
        }
    };

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 关联 ViewPager，标题取自 tabs；tabs 为 null 时取适配器的页面标题
     */
    public void setViewPager(ViewPager pager, List<? extends CustomTabEntity> tabs) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        tabsContainer.removeAllViews();
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = pager.getAdapter();
        int count = tabs != null ? tabs.size() : adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            String title;
            if (tabs != null) {
                title = tabs.get(i).getTitle();
            } else {
                CharSequence t = adapter.getPageTitle(i);
                title = t == null ? "" : t.toString();
            }
            addTab(i, title);
        }
        currentTab = pager.getCurrentItem();
        updateTabSelection();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        int pad = dp(12);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(position, false);
            }
        });
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View child = tabsContainer.getChildAt(i);
            if (child instanceof TextView) {
                boolean selected = i == currentTab;
                TextView tv = (TextView) child;
                tv.setSelected(selected);
                tv.setTextColor(selected ? textColorSelected : textColorNormal);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSizeSelected : textSizeNormal);
                tv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - dp(scrollOffset)), 0);
        }
    }

    /** 未选中、选中时的字号（sp） */
    public void setTabTextSize(float normalSize, float selectedSize) {
        this.textSizeNormal = normalSize;
        this.textSizeSelected = selectedSize;
        updateTabSelection();
    }

    /** 选中标签滚动后距左侧的偏移（dp） */
    public void setScrollOffset(int offsetDp) {
        this.scrollOffset = offsetDp;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}
