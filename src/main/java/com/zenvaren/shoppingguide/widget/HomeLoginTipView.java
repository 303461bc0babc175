package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 首页底部的未登录提示条
 */
public class HomeLoginTipView extends LinearLayout {
    private final TextView loginButton;

    public HomeLoginTipView(Context context) {
        this(context, null);
    }

    public HomeLoginTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#CC000000"));
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        TextView tip = new TextView(context);
        tip.setText("登录后领券购物更省钱");
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        loginButton = new TextView(context);
        loginButton.setText("立即登录");
        loginButton.setTextColor(Color.WHITE);
        loginButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        loginButton.setBackgroundColor(Color.parseColor("#FE3738"));
        loginButton.setPadding(padding, padding / 3, padding, padding / 3);
        addView(loginButton);
    }

    public void setOnLoginClickListener(OnClickListener listener) {
        loginButton.setOnClickListener(listener);
    }
}
