package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.data.StoreData;

/**
 * 详情页店铺模块
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(StoreData data, boolean animate) {
        String name = data != null && data.getShop() != null ? data.getShop().getShopName() : null;
        textView.setText(name == null ? "" : "店铺：" + name);
    }
}
