package com.zenvaren.shoppingguide.page.index.personal.components;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
 * 我的-轮播图模块
 */
public class BannerView extends FrameLayout {

    private Activity activity;
    private Banner banner;

    public BannerView(Activity activity) {
        super(activity);
        this.activity = activity;
        banner = new Banner(activity);
        int height = (int) (120 * activity.getResources().getDisplayMetrics().density);
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void bindData(HomePickData pickData, int position, int module) {
        MTopBannerData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getBannerItemList() == null || data.getBannerItemList().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        final List<MTopBannerData.BannerItem> items = data.getBannerItemList();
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
                frameLayout.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                PicLoadUtil.loadImageWithPlaceholder(context, (String) path, imageView);
            }
        });
        banner.setOnBannerListener(index -> {
            if (items.get(index).getJumpBean() != null) {
                JumpHelper.jump(activity, items.get(index).getJumpBean(), "我的轮播" + (index + 1));
            }
        });
        banner.start();
    }
}
