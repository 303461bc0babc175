package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 圆点页码指示器
 */
public class CircleIndicatorLayout extends LinearLayout {
    private int selectedPosition;

    public CircleIndicatorLayout(Context context) {
        this(context, null);
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initIndicators(int count, int width, int height, int margin) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(width, height);
            lp.leftMargin = margin / 2;
            lp.rightMargin = margin / 2;
            addView(dot, lp);
        }
        setSelectedPosition(0);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selectedPosition ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            getChildAt(i).setBackground(dot);
        }
    }
}
