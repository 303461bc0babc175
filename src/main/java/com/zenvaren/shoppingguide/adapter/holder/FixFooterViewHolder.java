package com.zenvaren.shoppingguide.adapter.holder;

import android.app.Activity;
import android.view.View;

/**
 * 固定的列表底部（始终显示“没有更多了”）
 */
public class FixFooterViewHolder extends FooterViewHolder {

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView, activity);
        bindStatus(2, "");
    }
}
