package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 详情页热销标题
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind() {
        textView.setText("热销榜单");
    }
}
