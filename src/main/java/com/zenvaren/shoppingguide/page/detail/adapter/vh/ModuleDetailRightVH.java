package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;

/**
 * 详情页右侧权益栏（返利）
 */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(CommodityData data, final RecGoodDetailNewAdapter.RightPanelListener listener) {
        textView.setText(data != null && data.getRebate() != null ? "分享赚 ¥" + data.getRebate() : "");
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
    }
}
