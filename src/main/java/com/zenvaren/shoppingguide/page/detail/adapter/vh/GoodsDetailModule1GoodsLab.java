package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.data.LabData;

/**
 * 详情页标签模块
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(LabData data, boolean animate) {
        String text = data != null && data.getLabel() != null ? data.getLabel().getText() : null;
        textView.setText(text);
        itemView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
