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
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MBrandSaleNewData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.navigate.JumpHelper;

import java.util.List;

/**
 * 首页品牌特卖：今日上新数量、播报、品牌列表
 */
public class HomeModuleBrandSaleNewVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private TextView tvTitle;
    private TextView tvRemind;
    private LinearLayout linearBrands;

    public HomeModuleBrandSaleNewVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        tvTitle = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_title);
        tvRemind = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_remind);
        linearBrands = (LinearLayout) itemView.findViewById(R.id.linear_home_pick_modules_items);
    }

    public void bindData(HomePickData pickData, int position) {
        MBrandSaleNewData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MBrandSaleNewData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getBrandDTOS() == null || data.getBrandDTOS().isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        tvTitle.setText("品牌特卖");
        String report = "";
        if (data.getReports() != null && !data.getReports().isEmpty() && data.getReports().get(0) != null) {
            report = data.getReports().get(0).getContent();
        }
        tvRemind.setText("今日上新" + data.getNewGoodsCountOfToday() + "款 " + (report == null ? "" : report));
        linearBrands.removeAllViews();
        float density = activity.getResources().getDisplayMetrics().density;
        List<ModuleBrandSaleNew.BrandDTOSBean> brands = data.getBrandDTOS();
        for (int i = 0; i < brands.size() && i < 4; i++) {
            final ModuleBrandSaleNew.BrandDTOSBean brand = brands.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView logo = new ImageView(activity);
            cell.addView(logo, new LinearLayout.LayoutParams((int) (60 * density), (int) (60 * density)));
            TextView name = new TextView(activity);
            name.setSingleLine(true);
            name.setText(brand.getBrandName());
            name.setTextSize(12);
            cell.addView(name);
            TextView discount = new TextView(activity);
            discount.setText(brand.getMaxDiscount() == null ? "" : brand.getMaxDiscount());
            discount.setTextSize(11);
            cell.addView(discount);
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), brand.getBrandLogo(), logo);
            cell.setOnClickListener(v -> {
                if (brand.getJump() != null) {
                    JumpHelper.jump(activity, brand.getJump(), "首页品牌特卖");
                }
            });
            linearBrands.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
