/*
 * Connects each view field of a ShareGoodActivity to the view with the matching resource id, and
 * clears those fields again. bind looks up every id in the given source, casts the view to the
 * field's declared type and assigns it. unbind sets the same 29 fields back to null. A field added
 * to the activity has to appear in both methods, or it stays unbound or keeps holding a view after
 * unbind.
 */
package com.zenvaren.shoppingguide.page.detail0715.share.share;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * T is bounded to ShareGoodActivity, so every field assigned below must exist on that class. The
 * fields are written directly, so none of them can be private.
 */
public class ShareGoodActivity$$ViewBinder<T extends ShareGoodActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The lookups are independent of each other. Their order matters only because the first
        // failing lookup stops the method and leaves every later field unassigned.
        target.share_reason_rv = finder.castView(finder.findRequiredView(source, R.id.share_reason_rv, "field 'share_reason_rv'"), R.id.share_reason_rv, "field 'share_reason_rv'");
        target.share_template_rv = finder.castView(finder.findRequiredView(source, R.id.share_template_rv, "field 'share_template_rv'"), R.id.share_template_rv, "field 'share_template_rv'");
        target.template1_text = finder.castView(finder.findRequiredView(source, R.id.template1_text, "field 'template1_text'"), R.id.template1_text, "field 'template1_text'");
        target.template2_text = finder.castView(finder.findRequiredView(source, R.id.template2_text, "field 'template2_text'"), R.id.template2_text, "field 'template2_text'");
        target.share_pic_rv = finder.castView(finder.findRequiredView(source, R.id.share_pic_rv, "field 'share_pic_rv'"), R.id.share_pic_rv, "field 'share_pic_rv'");
        target.pic_num_text = finder.castView(finder.findRequiredView(source, R.id.pic_num_text, "field 'pic_num_text'"), R.id.pic_num_text, "field 'pic_num_text'");
        target.reson_rv = finder.castView(finder.findRequiredView(source, R.id.reson_rv, "field 'reson_rv'"), R.id.reson_rv, "field 'reson_rv'");
        target.switch_img = finder.castView(finder.findRequiredView(source, R.id.switch_img, "field 'switch_img'"), R.id.switch_img, "field 'switch_img'");
        target.copy_reson_layout = finder.castView(finder.findRequiredView(source, R.id.copy_reson_layout, "field 'copy_reson_layout'"), R.id.copy_reson_layout, "field 'copy_reson_layout'");
        target.share_pic_text = finder.castView(finder.findRequiredView(source, R.id.share_pic_text, "field 'share_pic_text'"), R.id.share_pic_text, "field 'share_pic_text'");
        target.load_status_view = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'"), R.id.load_status_view, "field 'load_status_view'");
        target.copy_template_layout = finder.castView(finder.findRequiredView(source, R.id.copy_template_layout, "field 'copy_template_layout'"), R.id.copy_template_layout, "field 'copy_template_layout'");
        target.rebate_amount_text = finder.castView(finder.findRequiredView(source, R.id.rebate_amount_text, "field 'rebate_amount_text'"), R.id.rebate_amount_text, "field 'rebate_amount_text'");
        target.linear_left_back = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.template_layout = finder.castView(finder.findRequiredView(source, R.id.template_layout, "field 'template_layout'"), R.id.template_layout, "field 'template_layout'");
        target.poster_pic_rv = finder.castView(finder.findRequiredView(source, R.id.poster_pic_rv, "field 'poster_pic_rv'"), R.id.poster_pic_rv, "field 'poster_pic_rv'");
        target.first_img = finder.castView(finder.findRequiredView(source, R.id.first_img, "field 'first_img'"), R.id.first_img, "field 'first_img'");
        // From here the field names are camelCase while the ids stay snake_case; the quoted
        // description always names the field, not the id.
        target.tvPricePre = finder.castView(finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'"), R.id.tv_price_pre, "field 'tvPricePre'");
        target.tv_tip1 = finder.castView(finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'"), R.id.tv_tip1, "field 'tv_tip1'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvPriceOrigin = finder.castView(finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'"), R.id.tv_price_origin, "field 'tvPriceOrigin'");
        target.tvCoupon = finder.castView(finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'"), R.id.tv_coupon, "field 'tvCoupon'");
        target.layoutCoupon = finder.castView(finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'"), R.id.layout_coupon, "field 'layoutCoupon'");
        target.imgGoodsChannel = finder.castView(finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'"), R.id.img_goods_channel, "field 'imgGoodsChannel'");
        target.tvGoodsName = finder.castView(finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"), R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvLimitDate = finder.castView(finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'"), R.id.tv_limit_date, "field 'tvLimitDate'");
        target.layoutGoodsInfo = finder.castView(finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'"), R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        // The field imgQrShare is bound to the id img_qr_share1, so renaming either the id or the
        // field means updating both occurrences of the id and the description on this line.
        target.imgQrShare = finder.castView(finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'"), R.id.img_qr_share1, "field 'imgQrShare'");
        target.poster_layout = finder.castView(finder.findRequiredView(source, R.id.poster_layout, "field 'poster_layout'"), R.id.poster_layout, "field 'poster_layout'");
    }

    @Override
    public void unbind(T target) {
        target.share_reason_rv = null;
        target.share_template_rv = null;
        target.template1_text = null;
        target.template2_text = null;
        target.share_pic_rv = null;
        target.pic_num_text = null;
        target.reson_rv = null;
        target.switch_img = null;
        target.copy_reson_layout = null;
        target.share_pic_text = null;
        target.load_status_view = null;
        target.copy_template_layout = null;
        target.rebate_amount_text = null;
        target.linear_left_back = null;
        target.template_layout = null;
        target.poster_pic_rv = null;
        target.first_img = null;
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
        target.poster_layout = null;
    }
}
