package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.zenvaren.shoppingguide.page.detail.data.HotSaleData;

/**
 * 详情页热销商品
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(HotSaleData data) {
        StringBuilder text = new StringBuilder();
        if (data != null && data.getSalesList() != null) {
            int rank = 1;
            for (NormGoodsBean goods : data.getSalesList()) {
                text.append(rank++).append(". ").append(goods.getTitle()).append('\n');
            }
        }
        textView.setText(text);
    }
}
