package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordatix.lib_base.entity.CommentIntroResponse;

/**
 * 详情页评价模块，点击查看全部评价
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;
    private Listener listener;

    public interface Listener {
        void onAction();
    }

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String pageId, String pageTag) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bind(CommentIntroResponse data, boolean animate) {
        int count = data != null ? data.getTotalCount() : 0;
        textView.setText("宝贝评价（" + count + "）  查看全部 >");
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
