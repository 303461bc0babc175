package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.List;

/**
 * 首页领券直播：领券总数提示 + 正在被领券的商品
 */
public class HomeModuleCouponLiveNewVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private TextView tvTitle;
    private TextView tvRemind;
    private LinearLayout linearGoods;

    public HomeModuleCouponLiveNewVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        tvTitle = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_title);
        tvRemind = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_remind);
        linearGoods = (LinearLayout) itemView.findViewById(R.id.linear_home_pick_modules_items);
    }

    public void bindData(HomePickData pickData, int position, List<MGoodsData> goodsList) {
        MCouponLiveData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MCouponLiveData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getCouponLiveGoodsList() == null || data.getCouponLiveGoodsList().isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        tvTitle.setText("领券直播");
        if (data.getCouponRemind() != null) {
            tvRemind.setText("今日已领券 " + data.getCouponRemind().getBaseCouponNum() + " 张");
        }
        linearGoods.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        List<MCouponLiveData.CouponLiveGoods> liveGoods = data.getCouponLiveGoodsList();
        for (int i = 0; i < liveGoods.size() && i < 3; i++) {
            final MCouponLiveData.CouponLiveGoods goods = liveGoods.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams((int) (90 * density), (int) (90 * density)));
            TextView title = new TextView(activity);
            title.setSingleLine(true);
            title.setText(goods.getGoodsTitle());
            title.setTextSize(12);
            cell.addView(title);
            TextView coupon = new TextView(activity);
            coupon.setText(goods.getCouponValue() + "元券 已领" + Math.round(goods.getCouponOverPer() * 100) + "%");
            coupon.setTextSize(11);
            cell.addView(coupon);
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), goods.getGoodsImgUrl(), image);
            cell.setOnClickListener(v -> {
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getGoodsId());
                bean.setImage(goods.getGoodsImgUrl());
                bean.setGoodsName(goods.getGoodsTitle());
                bean.setCoupon_value(goods.getCouponValue());
                bean.setSell_num(goods.getSaleNum());
                bean.setFromType(20011);
                GoodsDetailNavigator.open(activity, bean);
            });
            linearGoods.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
