/*
 * Builds a row of dot views, one per ViewPager page, and highlights the dot for the current page.
 * The constructor creates every dot once from the adapter's count. onPageSelected then resizes and
 * recolors all of them. The class only starts receiving page events after the caller adds it to
 * the pager as a page-change listener.
 */
package com.zenvaren.shoppingguide.page.detail.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailPagerIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Captured once in the constructor; the dots do not follow later changes to the adapter.
     */
    private int pageCount;
    /**
     * Holds the dots in page order, so index i matches page i.
     */
    private List<View> dots = new ArrayList<>();
    private Context context;
    private ViewPager viewPager;
    private LinearLayout container;

    /**
     * The pager must already have an adapter. The first dot is drawn with idDotSel at 15×5 dp, and
     * the rest with idDotNor at 5×5 dp, each with 2.5 dp on the left and right.
     */
    public DetailPagerIndicator(Context ctx, ViewPager viewPager, LinearLayout container, int idDotNor,
                                int idDotSel) {
        this.context = ctx;
        this.viewPager = viewPager;
        this.container = container;
        // 数量等于viewpager的页数
        pageCount = this.viewPager.getAdapter().getCount();
        // 生成页面对应的小点点
        for (int i = 0; i < pageCount; i++) {
            View view = new View(ctx);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            params.leftMargin = DisplayHelper.dpToPx(2.5);
            params.rightMargin = DisplayHelper.dpToPx(2.5);

            // 第一页为选中状态
            if (i == 0) {
                view.setBackgroundResource(idDotSel);
                params.height = DisplayHelper.dpToPx(5.0);
                params.width = DisplayHelper.dpToPx(15.0);
            } else {
                view.setBackgroundResource(idDotNor);
                params.height = DisplayHelper.dpToPx(5.0);
                params.width = DisplayHelper.dpToPx(5.0);
            }
            this.container.addView(view, params);
            dots.add(view);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Later highlights use fixed drawables, not the ids passed to the constructor. With 3 pages,
     * position 4 gives 4 % 3 = 1, so the second dot becomes 15 dp wide. With 0 pages the loop
     * never runs, so no modulo is computed.
     */
    @Override
    public void onPageSelected(int position) {

        for (int i = 0; i < pageCount; i++) {
            if (position % pageCount == i) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                params.leftMargin = DisplayHelper.dpToPx(2.5);
                params.rightMargin = DisplayHelper.dpToPx(2.5);
                params.height = DisplayHelper.dpToPx(5.0);
                params.width = DisplayHelper.dpToPx(15.0);
                dots.get(i).setLayoutParams(params);
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_selected);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                params.leftMargin = DisplayHelper.dpToPx(2.5);
                params.rightMargin = DisplayHelper.dpToPx(2.5);
                params.height = DisplayHelper.dpToPx(5.0);
                params.width = DisplayHelper.dpToPx(5.0);
                dots.get(i).setLayoutParams(params);
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_normal);
            }
        }
    }
}
