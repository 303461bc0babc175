package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.zenvaren.shoppingguide.page.detail.bean.DetailPicBean;

/**
 * 详情页图文详情中的一张图
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    public void bind(DetailPicBean pic) {
        ViewGroup root = (ViewGroup) itemView;
        ImageView imageView = root.findViewWithTag("pic");
        if (imageView == null) {
            imageView = new ImageView(activity);
            imageView.setTag("pic");
            imageView.setAdjustViewBounds(true);
            root.addView(imageView);
        }
        textView.setVisibility(View.GONE);
        if (pic != null) {
            Glide.with(activity).load(pic.getImg()).into(imageView);
        }
    }
}
