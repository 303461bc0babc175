package com.zenvaren.shoppingguide.page.search0724.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果排序筛选栏：综合、销量、价格（升降切换）排序，优惠券、京东自营筛选
 * 排序码：average 综合，sell 销量，price 价格升序，price-down 价格降序
 */
public class SearchOrderFilterBarView extends LinearLayout {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF4A37");

    public interface OnSortChangeListener {
        void onSortChanged(String sort);
    }

    public interface OnCouponFilterListener {
        void onCouponFilterChanged(boolean checked);
    }

    public interface OnOwnerFilterListener {
        void onOwnerFilterChanged(boolean isSelfFilter);
    }

    private OnSortChangeListener onSortChangeListener;
    private OnCouponFilterListener onCouponFilterListener;
    private OnOwnerFilterListener onOwnerFilterListener;

    private final Map<String, TextView> sortItems = new HashMap<>();
    private final Map<String, TextView> filterItems = new HashMap<>();
    private String sort = "average";
    private boolean couponChecked;
    private boolean ownerChecked;

    public SearchOrderFilterBarView(Context context) {
        this(context, null);
    }

    public SearchOrderFilterBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addSortItem("average", "综合");
        addSortItem("sell", "销量");
        addSortItem("price", "价格");
        addFilterItem("filter_coupon", "有券");
        addFilterItem("filter_jd_sale", "京东自营");
        setFilterItemVisible("filter_jd_sale", false);
        refresh();
    }

    private TextView newItem(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(13);
        tv.setGravity(Gravity.CENTER);
        addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tv;
    }

    private void addSortItem(final String key, String text) {
        TextView tv = newItem(text);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String newSort = key;
                if ("price".equals(key) && "price".equals(sort)) {
                    newSort = "price-down";
                }
                if (newSort.equals(sort)) {
                    return;
                }
                sort = newSort;
                refresh();
                if (onSortChangeListener != null) {
                    onSortChangeListener.onSortChanged(sort);
                }
            }
        });
        sortItems.put(key, tv);
    }

    private void addFilterItem(final String key, String text) {
        TextView tv = newItem(text);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("filter_coupon".equals(key)) {
                    couponChecked = !couponChecked;
                    refresh();
                    if (onCouponFilterListener != null) {
                        onCouponFilterListener.onCouponFilterChanged(couponChecked);
                    }
                } else {
                    ownerChecked = !ownerChecked;
                    refresh();
                    if (onOwnerFilterListener != null) {
                        onOwnerFilterListener.onOwnerFilterChanged(ownerChecked);
                    }
                }
            }
        });
        filterItems.put(key, tv);
    }

    private void refresh() {
        for (Map.Entry<String, TextView> entry : sortItems.entrySet()) {
            boolean selected = sort.startsWith(entry.getKey());
            entry.getValue().setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        TextView price = sortItems.get("price");
        price.setText("price".equals(sort) ? "价格↑" : ("price-down".equals(sort) ? "价格↓" : "价格"));
        filterItems.get("filter_coupon").setTextColor(couponChecked ? COLOR_SELECTED : COLOR_NORMAL);
        filterItems.get("filter_jd_sale").setTextColor(ownerChecked ? COLOR_SELECTED : COLOR_NORMAL);
    }

    /**
     * 显示或隐藏某个排序、筛选项：price、filter_coupon、filter_jd_sale
     */
    public void setFilterItemVisible(String key, boolean visible) {
        TextView tv = sortItems.containsKey(key) ? sortItems.get(key) : filterItems.get(key);
        if (tv != null) {
            tv.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 还原为综合排序、不筛选（新搜索时调用，不回调监听）
     */
    public void reset() {
        sort = "average";
        couponChecked = false;
        ownerChecked = false;
        refresh();
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        this.onSortChangeListener = listener;
    }

    public void setOnCouponFilterListener(OnCouponFilterListener listener) {
        this.onCouponFilterListener = listener;
    }

    public void setOnOwnerFilterListener(OnOwnerFilterListener listener) {
        this.onOwnerFilterListener = listener;
    }
}
