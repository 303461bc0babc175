package com.zenvaren.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 个人中心的等级提醒条：主文案 + 副文案，可点击
 */
public class PersonalProxyLevelRemindView extends LinearLayout {
    private final TextView mainText;
    private final TextView subText;

    public PersonalProxyLevelRemindView(Context context) {
        this(context, null);
    }

    public PersonalProxyLevelRemindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        mainText = new TextView(context);
        mainText.setTextColor(Color.parseColor("#333333"));
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(mainText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        subText = new TextView(context);
        subText.setTextColor(Color.parseColor("#FE3738"));
        subText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(subText);
    }

    public void setRemindText(String main, String sub) {
        mainText.setText(main);
        subText.setText(sub);
    }

    public void setOnRemindClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
