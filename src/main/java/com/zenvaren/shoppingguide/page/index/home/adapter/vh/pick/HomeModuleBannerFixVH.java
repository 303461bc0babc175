package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTopBannerData;
import com.zenvaren.shoppingguide.page.index.home.util.BannerImageLoader;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播模块
 */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context context;
    private Banner banner;

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        banner = (Banner) itemView.findViewById(R.id.banner_home_pick_modules);
    }

    public void bindData(HomePickData pickData, int position, int module) {
        MTopBannerData bannerData = null;
        try {
            bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bannerData == null || bannerData.getBannerItemList() == null || bannerData.getBannerItemList().isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        final List<MTopBannerData.BannerItem> items = bannerData.getBannerItemList();
        List<String> images = new ArrayList<>();
        for (MTopBannerData.BannerItem item : items) {
            images.add(item.getBannerImgUrl());
        }
        banner.setImages(images);
        banner.setImageLoader(new BannerImageLoader() {
            @Override
            public void displayImage(Context context, Object path, FrameLayout frameLayout) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                frameLayout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                PicLoadUtil.loadImageWithPlaceholder(context, (String) path, imageView);
            }
        });
        banner.setOnBannerListener(index -> {
            MTopBannerData.BannerItem item = items.get(index);
            if (item.getJumpBean() != null) {
                JumpHelper.jump(activity, item.getJumpBean(), "首页轮播banner" + (index + 1));
            }
        });
        banner.start();
    }

    public void setBgColor(int color) {
        itemView.setBackgroundColor(color);
    }
}
