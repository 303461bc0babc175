package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordatix.lib_base.entity.goods.NormGoodsBean;
import com.zenvaren.shoppingguide.page.detail.data.RecommendData;

/**
 * 详情页同类推荐模块
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(RecommendData data, boolean animate) {
        StringBuilder text = new StringBuilder("同类推荐");
        if (data != null && data.getRecommendList() != null) {
            for (NormGoodsBean goods : data.getRecommendList()) {
                text.append("\n· ").append(goods.getTitle());
            }
        }
        textView.setText(text);
    }
}
