package com.zenvaren.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordatix.lib_base.entity.ProxyMineEarningsModel;
import com.lordatix.lib_base.utinity.PriceUtils;

/**
 * 我的-收益卡片：可提现余额
 */
public class EarningsView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvBalance;

    public EarningsView(Context context) {
        this(context, null);
    }

    public EarningsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(context);
        tvTitle.setText("我的收益");
        tvTitle.setTextSize(13);
        addView(tvTitle);
        tvBalance = new TextView(context);
        tvBalance.setTextSize(20);
        tvBalance.setText("0");
        addView(tvBalance);
    }

    public void setData(ProxyMineEarningsModel earnings) {
        if (earnings != null) {
            tvBalance.setText(PriceUtils.format(earnings.getBalance()));
        }
    }

    /**
     * 卡片背景色（如 #FF5A5A）
     */
    public void setColorString(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
