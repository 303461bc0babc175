package com.zenvaren.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.bean.MGoodsData;
import com.zenvaren.shoppingguide.util.image.PicLoadUtil;

/**
 * 首页瀑布流单品
 */
public class HomeModuleGoodsStaggeredGridVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private View contentView;
    private ImageView imageGoodsPic;
    private TextView tvGoodsTitle;
    private TextView tvGoodsPrice;
    private TextView tvGoodsCoupon;
    private TextView tvGoodsSales;

    public HomeModuleGoodsStaggeredGridVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        contentView = itemView.findViewById(R.id.linear_home_pick_goods_base);
        imageGoodsPic = (ImageView) itemView.findViewById(R.id.image_goods_pic);
        tvGoodsTitle = (TextView) itemView.findViewById(R.id.tv_goods_title);
        tvGoodsPrice = (TextView) itemView.findViewById(R.id.tv_goods_price);
        tvGoodsCoupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
        tvGoodsSales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
    }

    public void bindData(MGoodsData goods) {
        tvGoodsTitle.setText(goods.getDtitle() != null ? goods.getDtitle() : goods.getTitle());
        tvGoodsPrice.setText("¥" + goods.getJiage());
        tvGoodsCoupon.setText(goods.getQuanJine() > 0 ? goods.getQuanJine() + "元券" : "");
        tvGoodsSales.setText("已售" + goods.getXiaoliang());
        PicLoadUtil.loadImageWithPlaceholder(activity.getApplicationContext(), goods.getPic(), imageGoodsPic);
    }

    public View getContentView() {
        return contentView;
    }
}
