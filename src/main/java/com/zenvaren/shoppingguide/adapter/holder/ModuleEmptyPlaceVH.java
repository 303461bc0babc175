package com.zenvaren.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表中无数据模块的占位项
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {

    private final Activity activity;

    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
    }
}
