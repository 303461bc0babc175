/*
 * Connects each view field of the product-info holder to a view in the inflated item layout, and
 * later releases them. bind looks each id up in the source with findRequiredView. castView then
 * converts the found View to the field's declared type (TextView, LinearLayout, ImageView,
 * RelativeLayout or TagFlowLayout) and assigns it on the target. unbind sets the same eighteen
 * fields back to null. The holder's constructor calls ButterKnife.bind, so every field can be used
 * as soon as construction returns.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter T lets this binder serve GoodsDetailJdGoodsInfo or any subclass, because it
 * only writes fields declared on that class.
 */
public class GoodsDetailJdGoodsInfo$$ViewBinder<T extends GoodsDetailJdGoodsInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is scratch space reused for every lookup; each value is consumed by the castView
        // call right after it.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the layout, so a layout missing any of these ids stops the holder from being built.
        view = finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        // castView checks the found view against the field's type; a view of another class at this
        // id fails here with the same field description rather than later in bindItem.
        target.tv_top_goods_price = finder.castView(view, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        view = finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        target.tv_top_goods_original_price = finder.castView(view, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        view = finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        target.tv_top_sold_remind = finder.castView(view, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        view = finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        target.tv_top_sales_volume = finder.castView(view, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        // The rebate views are bound unconditionally even though bindItem may hide them later; a
        // GONE view still exists in the tree, so the lookup succeeds.
        view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
        target.linear_goods_detail_proxy_rebate_base = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
        view = finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
        target.tv_goods_detail_proxy_rebate_now = finder.castView(view, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
        view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
        target.linear_goods_detail_proxy_rebate_high_base = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
        view = finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
        target.tv_goods_detail_proxy_rebate_high = finder.castView(view, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
        view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
        target.linear_goods_detail_proxy_rebate_go_high = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
        // Both tag images are required here, although bindItem only changes the visibility of the
        // self-run one.
        view = finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'");
        target.img_tmall_tag = finder.castView(view, R.id.img_tmall_tag, "field 'img_tmall_tag'");
        view = finder.findRequiredView(source, R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'");
        target.img_tmall_tag_ziying = finder.castView(view, R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'");
        view = finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        target.tv_top_goods_name = finder.castView(view, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        view = finder.findRequiredView(source, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
        target.relative_goods_detail_special_text_base = finder.castView(view, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
        // The flow layout is cast to TagFlowLayout because bindSpecialText gives it a TagAdapter.
        view = finder.findRequiredView(source, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
        target.flow_layout_goods_detail_special_text = finder.castView(view, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
        view = finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        target.relative_top_goods_coupon_base = finder.castView(view, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        target.tv_top_goods_coupon = finder.castView(view, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        view = finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        target.tv_top_goods_coupon_deadline = finder.castView(view, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        view = finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
        target.tv_top_get_coupon = finder.castView(view, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
    }

    /**
     * Runs when the binding is released; after it, any access to these fields from bindItem finds
     * null.
     */
    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the item views, so the holder does
        // not keep those views reachable.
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
        target.img_tmall_tag_ziying = null;
        target.tv_top_goods_name = null;
        target.relative_goods_detail_special_text_base = null;
        target.flow_layout_goods_detail_special_text = null;
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
    }
}
