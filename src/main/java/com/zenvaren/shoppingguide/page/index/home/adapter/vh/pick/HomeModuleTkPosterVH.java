package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MTkPoster;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

/**
 * 首页推广海报（单张图片）模块
 */
public class HomeModuleTkPosterVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView imagePoster;

    public HomeModuleTkPosterVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        imagePoster = (ImageView) itemView.findViewById(R.id.image_home_pick_modules_tk_poster);
    }

    public void bindData(HomePickData pickData, int position) {
        MTkPoster poster = null;
        try {
            poster = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTkPoster.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (poster == null || poster.getTkPoster() == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        final MTkPoster.TkPoster tkPoster = poster.getTkPoster();
        PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), tkPoster.getCabImgUrl(), imagePoster);
        imagePoster.setOnClickListener(v -> {
            if (tkPoster.getJumpBean() != null) {
                JumpHelper.jump(activity, tkPoster.getJumpBean(), "首页推广海报");
            }
        });
    }
}
