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
import com.google.gson.reflect.TypeToken;
import com.zenvaren.shoppingguide.model.IntentGoodsDetailBean;
import com.zenvaren.shoppingguide.page.index.home.bean.ModuleDdq;
import com.zenvaren.shoppingguide.page.index.home.obj.HomePickData;
import com.zenvaren.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;
import com.zenvaren.shoppingguide.util.login.GoodsDetailNavigator;

import java.util.List;

/**
 * 首页咚咚抢橱窗：场次 + 当前场次商品
 */
public class HomeModuleCabinetDdqVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private View.OnClickListener onMoreClickListener;
    private TextView tvTitle;
    private LinearLayout linearRounds;
    private LinearLayout linearGoods;

    public HomeModuleCabinetDdqVH(View itemView, Activity activity, View.OnClickListener onMoreClickListener) {
        super(itemView);
        this.activity = activity;
        this.onMoreClickListener = onMoreClickListener;
        tvTitle = (TextView) itemView.findViewById(R.id.tv_home_pick_modules_title);
        linearRounds = (LinearLayout) itemView.findViewById(R.id.linear_home_pick_modules_tabs);
        linearGoods = (LinearLayout) itemView.findViewById(R.id.linear_home_pick_modules_items);
        tvTitle.setOnClickListener(v -> {
            if (this.onMoreClickListener != null) {
                this.onMoreClickListener.onClick(v);
            }
        });
    }

    public void bindData(HomePickData pickData, int position) {
        MCabinetDdqData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MCabinetDdqData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data == null || data.getRoundList() == null || data.getRoundList().isEmpty()) {
            itemView.setVisibility(View.GONE);
            return;
        }
        itemView.setVisibility(View.VISIBLE);
        tvTitle.setText(data.getDdqDesc() == null ? "咚咚抢" : data.getDdqDesc());
        final List<MCabinetDdqData.RoundBean> rounds = data.getRoundList();
        int current = 0;
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getRoundStatus() == 0) {
                current = i;
            }
        }
        bindRounds(rounds, current);
    }

    private void bindRounds(final List<MCabinetDdqData.RoundBean> rounds, int selected) {
        linearRounds.removeAllViews();
        for (int i = 0; i < rounds.size(); i++) {
            final int index = i;
            MCabinetDdqData.RoundBean round = rounds.get(i);
            TextView tab = new TextView(activity);
            tab.setGravity(Gravity.CENTER);
            tab.setText(round.getRoundShow() + "\n" + round.getRoundStatusStr());
            tab.setTextSize(12);
            tab.setSelected(i == selected);
            tab.setAlpha(i == selected ? 1f : 0.5f);
            tab.setOnClickListener(v -> bindRounds(rounds, index));
            linearRounds.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        bindGoods(rounds.get(selected).getRoundGoodsListJsonStr());
    }

    private void bindGoods(String goodsJson) {
        linearGoods.removeAllViews();
        List<ModuleDdq.DdqGoodsBean> goodsList = null;
        try {
            goodsList = new Gson().fromJson(goodsJson, new TypeToken<List<ModuleDdq.DdqGoodsBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (goodsList == null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < goodsList.size() && i < 3; i++) {
            final ModuleDdq.DdqGoodsBean goods = goodsList.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new LinearLayout.LayoutParams((int) (90 * density), (int) (90 * density)));
            TextView title = new TextView(activity);
            title.setSingleLine(true);
            title.setText(goods.getDtitle());
            title.setTextSize(12);
            cell.addView(title);
            TextView price = new TextView(activity);
            price.setText("¥" + goods.getPrice());
            price.setTextSize(13);
            cell.addView(price);
            PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), goods.getPic(), image);
            cell.setOnClickListener(v -> {
                IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
                bean.setId(goods.getId() + "");
                bean.setImage(goods.getPic());
                bean.setGoodsName(goods.getDtitle());
                bean.setFromType(20014);
                GoodsDetailNavigator.open(activity, bean);
            });
            linearGoods.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
