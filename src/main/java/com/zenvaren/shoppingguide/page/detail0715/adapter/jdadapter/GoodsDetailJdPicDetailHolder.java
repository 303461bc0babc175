/*
 * Shows the product's detail pictures as full-width square images added to a container. The
 * two-argument constructor stores the application context and screen width that bindPics needs.
 * bindPics adds one ImageView per type-1 resource, loaded through Glide with center crop, then
 * sets picsBound so later calls add nothing. setContainerVisible shows or hides the whole
 * container.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail0715.model.DetailExtraInfo;
import com.lordatix.lib_base.entity.LocalGoodsResourceBean;

/**
 * 商品详情 -- 商品详情图
 */
public class GoodsDetailJdPicDetailHolder extends RecyclerView.ViewHolder {

    // 详情图容器
    @Bind(R.id.container_layout)
    LinearLayout container_layout;

    private Activity activity;
    private Context context;

    /**
     * Leaves context null and screenWidth 0, so bindPics depends on holders built with the
     * constructor below.
     */
    public GoodsDetailJdPicDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public GoodsDetailJdPicDetailHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Once true, bindPics ignores every later call, so rebinding the holder does not append a
     * second copy of each picture.
     */
    private boolean picsBound = false;
    int screenWidth;

    public void bindPics(DetailExtraInfo detailExtraInfo) {
        // 只绑定一次，类型为 1 的资源按屏宽正方形加载
        if (detailExtraInfo != null && detailExtraInfo.getLocalGoods() != null && detailExtraInfo.getLocalGoods().size() > 0 && !picsBound) {
            for (LocalGoodsResourceBean imgBean : detailExtraInfo.getLocalGoods()) {
                // Resource types other than 1 are skipped.
                switch (imgBean.getType()) {
                    case 1:
                        ImageView imageView = new ImageView(context);
                        // Width and height both equal the screen width; for example, 1080 pixels
                        // gives a 1080 by 1080 square, which centerCrop fills.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
                        Glide.with(context).load(imgBean.getUrl()).apply(RequestOptions.centerCropTransform()).into(imageView);
                        container_layout.addView(imageView);
                        break;
                }
            }
            // Set even when no entry was type 1, in which case the container stays empty for good.
            picsBound = true;
        }
    }

    public void setContainerVisible(boolean containerVisible) {
        container_layout.setVisibility(containerVisible ? View.VISIBLE : View.GONE);
    }

}
