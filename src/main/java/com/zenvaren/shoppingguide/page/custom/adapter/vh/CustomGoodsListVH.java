package com.zenvaren.shoppingguide.page.custom.adapter.vh;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.goods.NormGoodsBeanJava;

/**
 * 自定义专辑商品条目：图片、标题、券后价、券额、销量（样式 3~8 的大图条目）
 */
public class CustomGoodsListVH {

    protected final BaseViewHolder holder;
    protected final Context context;
    protected final int itemType;

    public CustomGoodsListVH(BaseViewHolder holder, Context context, int itemType) {
        this.holder = holder;
        this.context = context;
        this.itemType = itemType;
    }

    public void bind(NormGoodsBeanJava goods) {
        if (goods == null) {
            return;
        }
        ImageView imageView = holder.getView(R.id.img_goods);
        Glide.with(context).load(goods.getPic()).into(imageView);
        holder.setText(R.id.tv_goods_name, goods.getDtitle());
        holder.setText(R.id.tv_custom_goods_price, "￥" + goods.getJiage());
        holder.setText(R.id.tv_custom_goods_coupon, goods.getQuanJine() > 0 ? goods.getQuanJine() + "元券" : "");
        holder.setText(R.id.tv_custom_goods_sales, "已售" + goods.getXiaoliang());
    }
}
