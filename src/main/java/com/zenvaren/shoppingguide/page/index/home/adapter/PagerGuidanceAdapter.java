package com.zenvaren.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaren.shoppingguide.page.index.home.obj.MGuidanceData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页图文导航：每页若干图标，按列数分行
 */
public class PagerGuidanceAdapter extends PagerAdapter {

    private Activity activity;
    private String moduleTitle;
    private List<List<MGuidanceData.GuidanceItem>> pages = new ArrayList<>();
    private int columnCount;

    public PagerGuidanceAdapter(Activity activity, String moduleTitle,
                                List<List<MGuidanceData.GuidanceItem>> pages, int columnCount) {
        this.activity = activity;
        this.moduleTitle = moduleTitle;
        if (pages != null) {
            this.pages = pages;
        }
        this.columnCount = Math.max(columnCount, 1);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        List<MGuidanceData.GuidanceItem> items = pages.get(position);
        LinearLayout row = null;
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            if (i % columnCount == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final MGuidanceData.GuidanceItem item = items.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(activity);
            int size = (int) (44 * density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(activity);
            title.setText(item.getItemTitle());
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), item.getItemIconUrl(), icon);
            cell.setOnClickListener(v -> {
                if (item.getJumpBean() != null) {
                    JumpHelper.jump(activity, item.getJumpBean(),
                            TrackingUtil.joinWithSeparator(false, moduleTitle, item.getItemTitle()));
                }
            });
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // 末行补齐空格，保持列宽一致
        if (row != null) {
            int rest = columnCount - row.getChildCount();
            for (int i = 0; i < rest; i++) {
                row.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
