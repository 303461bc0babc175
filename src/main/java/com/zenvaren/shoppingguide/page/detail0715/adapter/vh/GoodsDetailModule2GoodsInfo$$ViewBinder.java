/*
 * Looks up each view field of GoodsDetailModule2GoodsInfo in the item layout by its R.id and
 * assigns it, then clears the same fields in unbind. bind runs from the holder's constructor
 * through ButterKnife.bind, so every field is set before bindItem reads it. unbind sets each field
 * to null so the holder no longer points at the views. The lookups here must match the holder's
 * @Bind fields one for one. Each entry carries a description naming its field, so a failed lookup
 * or cast can report which field it was.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * The bound on T lets this binder serve GoodsDetailModule2GoodsInfo or any subclass of it, because
 * every assignment goes through target.
 */
public class GoodsDetailModule2GoodsInfo$$ViewBinder<T extends GoodsDetailModule2GoodsInfo>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // For example, R.id.tv_top_goods_price is found in source and returned by castView as the
        // TextView that the field declares.
        target.tv_top_goods_price = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'"), R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        target.tv_top_goods_original_price = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'"), R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        target.tv_top_sold_remind = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'"), R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        target.tv_top_sales_volume = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'"), R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        // Container rows such as this LinearLayout are bound alongside their child text views, so
        // the holder can hide or show a whole group with one call.
        target.linear_goods_detail_proxy_rebate_base = finder.castView((View) finder.
                findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'"), R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
        target.tv_goods_detail_proxy_rebate_now = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'"), R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
        target.linear_goods_detail_proxy_rebate_high_base = finder.castView((View) finder.
                findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'"), R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
        target.tv_goods_detail_proxy_rebate_high = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'"), R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
        target.linear_goods_detail_proxy_rebate_go_high = finder.castView((View) finder.
                findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'"), R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
        target.img_tmall_tag = finder.castView((View) finder.
                findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'"), R.id.img_tmall_tag, "field 'img_tmall_tag'");
        target.tv_top_goods_name = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'"), R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        target.relative_goods_detail_special_text_base = finder.castView((View) finder.
                findRequiredView(source, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'"), R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
        // The view under this id must be a TagFlowLayout, because the field has that type. Any
        // other layout class here would fail the cast when the holder is constructed.
        target.flow_layout_goods_detail_special_text = finder.castView((View) finder.
                findRequiredView(source, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'"), R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
        target.relative_top_goods_coupon_base = finder.castView((View) finder.
                findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'"), R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        target.tv_top_goods_coupon = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'"), R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        target.tv_top_goods_coupon_deadline = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'"), R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        target.tv_top_get_coupon = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'"), R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
        target.linear_top_editor_base = finder.castView((View) finder.
                findRequiredView(source, R.id.linear_top_editor_base, "field 'linear_top_editor_base'"), R.id.linear_top_editor_base, "field 'linear_top_editor_base'");
        target.tv_detail_editor_share = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_detail_editor_share, "field 'tv_detail_editor_share'"), R.id.tv_detail_editor_share, "field 'tv_detail_editor_share'");
        target.tv_top_editor_say = finder.castView((View) finder.
                findRequiredView(source, R.id.tv_top_editor_say, "field 'tv_top_editor_say'"), R.id.tv_top_editor_say, "field 'tv_top_editor_say'");
        // The layout must hold an ExpandableTextView under this id, since the holder later calls
        // setContent on it.
        target.ex_tv_top_editor_say = finder.castView((View) finder.
                findRequiredView(source, R.id.ex_tv_top_editor_say, "field 'ex_tv_top_editor_say'"), R.id.ex_tv_top_editor_say, "field 'ex_tv_top_editor_say'");
    }


    @Override
    public void unbind(T target) {
        target.tv_top_goods_price = null;
        target.tv_top_goods_original_price = null;
        target.tv_top_sold_remind = null;
        target.tv_top_sales_volume = null;
        target.linear_goods_detail_proxy_rebate_base = null;
        target.tv_goods_detail_proxy_rebate_now = null;
        target.linear_goods_detail_proxy_rebate_high_base = null;
        target.tv_goods_detail_proxy_rebate_high = null;
        target.linear_goods_detail_proxy_rebate_go_high = null;
        target.img_tmall_tag = null;
        target.tv_top_goods_name = null;
        target.relative_goods_detail_special_text_base = null;
        target.flow_layout_goods_detail_special_text = null;
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
        target.linear_top_editor_base = null;
        target.tv_detail_editor_share = null;
        target.tv_top_editor_say = null;
        target.ex_tv_top_editor_say = null;
    }
}
