package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;
import com.zenvaren.shoppingguide.page.detail.presenter.GoodsDetailPresenter;

/**
 * 详情页标题模块
 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public ModuleCommodityTitleVH(View itemView, Activity activity, GoodsDetailPresenter presenter) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(CommodityData data, boolean animate, boolean showTitle) {
        itemView.setVisibility(showTitle && data != null ? View.VISIBLE : View.GONE);
        if (data != null) {
            textView.setText(data.getTitle());
        }
    }
}
