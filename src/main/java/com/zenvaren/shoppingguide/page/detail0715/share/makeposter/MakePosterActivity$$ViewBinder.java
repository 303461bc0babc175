/*
 * Connects the nineteen views of the poster screen's layout to the matching fields of a
 * MakePosterActivity, and later clears them. bind looks up each view by resource id in the given
 * source, requires it to be present, and casts it to the declared type of the receiving field.
 * unbind sets the same nineteen fields back to null. Both methods list the same fields in the same
 * order, so a view added to or removed from the activity needs a matching change in each method.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.makeposter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * The type parameter lets this binder serve MakePosterActivity or any subclass, because it only
 * writes fields declared on MakePosterActivity.
 */
public class MakePosterActivity$$ViewBinder<T extends MakePosterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup. Each pair of lines finds the view and then
        // casts it, so a missing id throws at the first absent view, and every field after it
        // stays unset.
        View view;
        view = finder.findRequiredView(source, R.id.top_pic_rv, "field 'top_pic_rv'");
        target.top_pic_rv = finder.castView(view, R.id.top_pic_rv, "field 'top_pic_rv'");
        view = finder.findRequiredView(source, R.id.poster_pic_rv, "field 'poster_pic_rv'");
        target.poster_pic_rv = finder.castView(view, R.id.poster_pic_rv, "field 'poster_pic_rv'");
        view = finder.findRequiredView(source, R.id.first_img, "field 'first_img'");
        target.first_img = finder.castView(view, R.id.first_img, "field 'first_img'");
        view = finder.findRequiredView(source, R.id.pic_num_text, "field 'pic_num_text'");
        target.pic_num_text = finder.castView(view, R.id.pic_num_text, "field 'pic_num_text'");
        // The quoted text names the field, not the id: here tv_price_pre feeds tvPricePre. It only
        // shows up in the error raised when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
        target.tvPricePre = finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
        view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
        target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
        target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
        view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
        target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
        view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
        target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
        view = finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
        target.imgGoodsChannel = finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
        target.tvLimitDate = finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
        view = finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        target.layoutGoodsInfo = finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        // The id ends in 1 but the field name does not. The id alone decides which view gets
        // bound.
        view = finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'");
        target.imgQrShare = finder.castView(view, R.id.img_qr_share1, "field 'imgQrShare'");
        view = finder.findRequiredView(source, R.id.show_code_swith_img, "field 'show_code_swith_img'");
        target.show_code_swith_img = finder.castView(view, R.id.show_code_swith_img, "field 'show_code_swith_img'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.layout_bottom_confirm, "field 'layout_bottom_confirm'");
        target.layout_bottom_confirm = finder.castView(view, R.id.layout_bottom_confirm, "field 'layout_bottom_confirm'");
        view = finder.findRequiredView(source, R.id.poster_layout, "field 'poster_layout'");
        target.poster_layout = finder.castView(view, R.id.poster_layout, "field 'poster_layout'");
    }

    @Override
    public void unbind(T target) {
        // Once the references are cleared, the views can be collected. Any later use of these
        // fields fails on a null reference instead of touching stale views.
        target.top_pic_rv = null;
        target.poster_pic_rv = null;
        target.first_img = null;
        target.pic_num_text = null;
        target.tvPricePre = null;
        target.tv_tip1 = null;
        target.tvPrice = null;
        target.tvPriceOrigin = null;
        target.tvCoupon = null;
        target.layoutCoupon = null;
        target.imgGoodsChannel = null;
        target.tvGoodsName = null;
        target.tvLimitDate = null;
        target.layoutGoodsInfo = null;
        target.imgQrShare = null;
        target.show_code_swith_img = null;
        target.linear_left_back = null;
        target.layout_bottom_confirm = null;
        target.poster_layout = null;
    }
}
