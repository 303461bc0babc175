/*
 * Copies views from the inflated poster layout into the thirteen view fields of PosterTwoFragment
 * and clears them again. bind looks up each view by its layout id, casts it to the field's
 * declared type and assigns it. unbind sets the same fields back to null. bind must run on an
 * inflated layout before the fragment reads any of these fields.
 */
package com.zenvaren.shoppingguide.page.detail.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class PosterTwoFragment$$ViewBinder<T extends PosterTwoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is found and then cast before moving to
        // the next id, so the first missing or wrongly typed view stops the binding at that point.
        View view;
        // findRequiredView fails if the id is absent from the source, and the quoted field text is
        // used in that failure message.
        view = (View) finder.findRequiredView(source, R.id.poster_pic_1, "field 'posterPic1'");
        // castView checks the found view against the field's declared type, here SuperDraweeView,
        // using the same id and description.
        target.posterPic1 = (com.lordatix.lib_view.imageview.SuperDraweeView) finder.castView(view, R.id.poster_pic_1, "field 'posterPic1'");
        view = (View) finder.findRequiredView(source, R.id.poster_pic_2, "field 'posterPic2'");
        target.posterPic2 = (com.lordatix.lib_view.imageview.SuperDraweeView) finder.castView(view, R.id.poster_pic_2, "field 'posterPic2'");
        view = (View) finder.findRequiredView(source, R.id.tv_tip1, "");
        target.tv_tip1 = (android.support.v7.widget.AppCompatTextView) finder.castView(view, R.id.tv_tip1, "");
        view = (View) finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
        target.tvPricePre = (android.support.v7.widget.AppCompatTextView) finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (android.support.v7.widget.AppCompatTextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
        target.tvPriceOrigin = (android.support.v7.widget.AppCompatTextView) finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
        view = (View) finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCoupon = (android.widget.TextView) finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        view = (View) finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
        target.layoutCoupon = (android.widget.LinearLayout) finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
        view = (View) finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
        target.imgGoodsChannel = (android.support.v7.widget.AppCompatImageView) finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = (android.support.v7.widget.AppCompatTextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
        target.tvLimitDate = (android.widget.TextView) finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
        view = (View) finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        target.layoutGoodsInfo = (android.widget.RelativeLayout) finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        // The layout id img_qr_share1 feeds the field imgQrShare, so the id and field name differ
        // in this one pair.
        view = (View) finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'");
        target.imgQrShare = (android.support.v7.widget.AppCompatImageView) finder.castView(view, R.id.img_qr_share1, "field 'imgQrShare'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, so no views are still referenced through the fragment
        // after unbind; the fields must be bound again before use.
        target.posterPic1 = null;
        target.posterPic2 = null;
        target.tv_tip1 = null;
        target.tvPricePre = null;
        target.tvPrice = null;
        target.tvPriceOrigin = null;
        target.tvCoupon = null;
        target.layoutCoupon = null;
        target.imgGoodsChannel = null;
        target.tvGoodsName = null;
        target.tvLimitDate = null;
        target.layoutGoodsInfo = null;
        target.imgQrShare = null;
    }
}
