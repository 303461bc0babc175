package com.zenvaren.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.zenvaren.shoppingguide.page.detail.data.CommodityData;
import com.zenvaren.shoppingguide.page.detail.presenter.GoodsDetailPresenter;

/**
 * 详情页价格模块：券后价、原价、销量
 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    private final Activity activity;
    private final TextView textView;
    private int colorIndex = 1;
    private int sizeIndex = 1;
    private int styleIndex = 1;
    private boolean showSellNum = true;

    public ModuleCommodityPriceVH(View itemView, Activity activity, GoodsDetailPresenter presenter) {
        super(itemView);
        this.activity = activity;
        textView = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        ((ViewGroup) itemView).addView(textView);
    }

    /** 价格颜色、字号、样式的序号（1 起） */
    public void setPriceStyle(int colorIndex, int sizeIndex, int styleIndex) {
        this.colorIndex = colorIndex;
        this.sizeIndex = sizeIndex;
        this.styleIndex = styleIndex;
    }

    /** 是否显示销量 */
    public void setShowSellNum(boolean showSellNum) {
        this.showSellNum = showSellNum;
    }

    public void bind(CommodityData data, boolean animate) {
        if (data == null) {
            return;
        }
        textView.setTextSize(14 + 2 * sizeIndex);
        // 颜色 1 红色，其它深灰；样式 2 加粗
        textView.setTextColor(colorIndex == 1 ? android.graphics.Color.parseColor("#FF4A37") : android.graphics.Color.parseColor("#333333"));
        textView.setTypeface(null, styleIndex == 2 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        String sell = showSellNum ? "  " + data.getSaleText() + " " + data.getSellNum() : "";
        textView.setText(data.getPriceText() + " ¥" + data.getPrice() + "  原价 ¥" + data.getOriginalPrice() + sell);
    }
}
