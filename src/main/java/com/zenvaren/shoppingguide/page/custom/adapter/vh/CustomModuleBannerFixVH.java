package com.zenvaren.shoppingguide.page.custom.adapter.vh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;

/**
 * 自定义专辑顶部固定横幅：按模块数据依次展示横幅图片
 */
public class CustomModuleBannerFixVH {

    private final View itemView;
    private final Context context;

    public CustomModuleBannerFixVH(View itemView, Context context) {
        this.itemView = itemView;
        this.context = context;
    }

    public void setBackgroundColor(int color) {
        itemView.setBackgroundColor(color);
    }

    public void bind(HomePickData data, int position) {
        if (data == null || !(itemView instanceof ViewGroup)) {
            return;
        }
        MTopBannerData banners = new Gson().fromJson(data.getModuleDataJsonStr(), MTopBannerData.class);
        ViewGroup container = (ViewGroup) itemView;
        container.removeAllViews();
        if (banners == null || banners.getBannerItemList() == null) {
            return;
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        for (MTopBannerData.BannerItem item : banners.getBannerItemList()) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(context).load(item.getBannerImgUrl()).into(imageView);
            column.addView(imageView);
        }
        container.addView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
