package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;
import com.zenvaren.shoppingguide.page.detail.presenter.GoodsDetailPresenter;

/**
 * 详情页优惠券模块（couponStyle 为样式 1-5）
 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public ModuleCommodityCouponVH(View itemView, Activity activity, GoodsDetailPresenter presenter, int couponStyle) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(CommodityData data, boolean animate) {
        if (data == null) {
            return;
        }
        textView.setText("¥" + data.getQuanPrice() + " 优惠券  使用期限 " + data.getQuanTime());
    }
}
