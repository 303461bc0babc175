/*
 * Holds one RecyclerView row that shows a brand's background image at full screen width. The
 * constructor binds img_brand_bac and keeps the application context. loadImage then sizes the view
 * and has Glide load the given address, or a bundled default drawable when the address is empty.
 */
package com.zenvaren.shoppingguide.page.brand.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.util.cache.DisplayHelper;

/**
 * 描述：品牌-背景图View
 */
public class BrandBacVH extends RecyclerView.ViewHolder {

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    private Activity activity;
    private Context appContext;

    public BrandBacVH(View itemView, Activity mActivity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = mActivity;
        // Glide is given the application context, so loads are not tied to the activity's
        // lifecycle.
        appContext = activity.getApplicationContext();
    }

    public void loadImage(String bac) {
        int screenWidth = DisplayHelper.getDisplayWidth();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT; the width is then replaced by DisplayHelper's
        // screen width while the height still wraps.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.height = -2;
        layoutParams2.width = screenWidth;

        img_brand_bac.setLayoutParams(layoutParams2);

        // 无背景地址时使用默认背景图
        if (!TextUtils.isEmpty(bac))
            Glide.with(appContext)
                    .load(bac)
                    .into(img_brand_bac);
        else
            Glide.with(appContext)
                    .load(R.drawable.icon_brand_item_bac1)
                    .into(img_brand_bac);
    }

}
