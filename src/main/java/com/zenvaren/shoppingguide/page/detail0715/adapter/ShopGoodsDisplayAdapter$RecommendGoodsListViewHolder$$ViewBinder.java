/*
 * Binder that fills the seven view fields of the recommend-goods holder with views found by id in
 * the item layout, and clears them again on unbind. The holder's constructor calls
 * ButterKnife.bind, which runs bind here, so the fields are set before bindData first reads them.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class ShopGoodsDisplayAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends ShopGoodsDisplayAdapter.RecommendGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // layout. castView then casts the found View to the field's declared type, here
        // UImageView. A layout that lacks one of these ids therefore fails at bind time rather
        // than leaving a null field.
        target.imageGoodsPic = finder.castView((View) finder.findRequiredView(
                source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'"),
                R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
        target.tvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.item_news_tv_goods_name, "field 'tvGoodsName'"), R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
        target.tv_recycler_goods_coupon_value = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'"), R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_money_flag = finder.castView((View) finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'"), R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tvGoodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.item_news_goods_price, "field 'tvGoodsPrice'"), R.id.item_news_goods_price, "field 'tvGoodsPrice'");
        target.linear_recycler_goods_coupon_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'"), R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.tv_pre_price_tag = finder.castView((View) finder.findRequiredView(source, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'"), R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the seven fields that bind sets, so a new binding added above needs its
        // matching reset here.
        target.imageGoodsPic = null;
        target.tvGoodsName = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_money_flag = null;
        target.tvGoodsPrice = null;

        target.linear_recycler_goods_coupon_base = null;
        target.tv_pre_price_tag = null;
    }
}
