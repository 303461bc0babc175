/*
 * Binds the views of GoodsDetailActivity's layout to its fields and clears them again, through
 * ButterKnife's ViewBinder contract. bind looks up each id in the source with findRequiredView,
 * casts it to the field's type with castView, and assigns it to the target's package-visible
 * field. unbind sets the same fields back to null. bind must run before the activity reads any of
 * these fields, and after unbind every one of them is null. Adding or removing a bound field means
 * editing both methods to match.
 */
package com.zenvaren.shoppingguide.page.detail0715;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

/**
 * The type bound on T ties this binder to GoodsDetailActivity or a subclass of it, so every field
 * it writes must exist there with a matching type.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.detail0715.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife's findRequiredView throws IllegalStateException naming the quoted field when the
     * id is missing, so one absent view stops binding before any later field is assigned.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // There is no castView here because the field is used as a plain View; any widget with
        // this id is accepted.
        view = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        target.view_title_bar_fix = view;
        view = finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // ButterKnife's castView throws IllegalStateException naming the field if the found view
        // is not a RelativeLayout.
        target.relative_goods_detail_top_base = (RelativeLayout) finder.castView(view, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        view = finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'");
        target.relative_title_back = (RelativeLayout) finder.castView(view, R.id.relative_title_back, "field 'relative_title_back'");
        view = finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'");
        target.relative_title_more = (RelativeLayout) finder.castView(view, R.id.relative_title_more, "field 'relative_title_more'");
        // With no explicit cast, castView's generic return type takes the declared type of
        // loadStatusView, so the runtime check is against whatever type that field has.
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.detail_ac_content, "field 'content'");
        target.content = finder.castView(view, R.id.detail_ac_content, "field 'content'");
        view = finder.findRequiredView(source, R.id.relative_detail_bottom_base, "field 'relative_detail_bottom_base'");
        target.relative_detail_bottom_base = (RelativeLayout) finder.castView(view, R.id.relative_detail_bottom_base, "field 'relative_detail_bottom_base'");
        // As with the title-bar spacer, this is assigned without a cast, so the field only needs
        // to be a View.
        target.v_detail_bottom_share_intro = finder.findRequiredView(source, R.id.v_detail_bottom_share_intro, "field 'v_detail_bottom_share_intro'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_home, "field 'linear_detail_bottom_home'");
        target.linear_detail_bottom_home = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_home, "field 'linear_detail_bottom_home'");
        view = finder.findRequiredView(source, R.id.linear_detail_copy_text, "field 'linear_detail_copy_text'");
        target.linear_detail_copy_text = (LinearLayout) finder.castView(view, R.id.linear_detail_copy_text, "field 'linear_detail_copy_text'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'");
        target.linear_detail_bottom_collect = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_collect, "field 'linear_detail_bottom_collect'");
        // The lookup and the cast are nested in one expression instead of going through the shared
        // local; the result is the same.
        target.img_detail_bottom_collect = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_collect, "field 'img_detail_bottom_collect'"), R.id.img_detail_bottom_collect, "field 'img_detail_bottom_collect'");
        target.tv_detail_bottom_collect = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_collect, "field 'tv_detail_bottom_collect'"), R.id.tv_detail_bottom_collect, "field 'tv_detail_bottom_collect'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'");
        // Despite the linear_ prefix, both the id and the field are handled as a RelativeLayout,
        // so the layout element must be a RelativeLayout or the cast fails.
        target.linear_detail_bottom_not_start = (RelativeLayout) finder.castView(view, R.id.linear_detail_bottom_not_start, "field 'linear_detail_bottom_not_start'");
        target.tv_detail_bottom_not_start_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'"), R.id.tv_detail_bottom_not_start_remind, "field 'tv_detail_bottom_not_start_remind'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'");
        target.linear_detail_bottom_ing_base = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_ing_base, "field 'linear_detail_bottom_ing_base'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'");
        target.linear_detail_bottom_new_share = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_new_share, "field 'linear_detail_bottom_new_share'");
        target.tv_detail_bottom_share_rebate = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'"), R.id.tv_detail_bottom_share_rebate, "field 'tv_detail_bottom_share_rebate'");
        target.tv_detail_bottom_new_share_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'"), R.id.tv_detail_bottom_new_share_remind, "field 'tv_detail_bottom_new_share_remind'");
        target.img_detail_bottom_new_share_remind = finder.castView(finder.findRequiredView(source, R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'"), R.id.img_detail_bottom_new_share_remind, "field 'img_detail_bottom_new_share_remind'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'");
        target.linear_detail_bottom_new_to_buy = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_new_to_buy, "field 'linear_detail_bottom_new_to_buy'");
        view = finder.findRequiredView(source, R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'");
        target.linear_detail_bottom_new_price_base = (LinearLayout) finder.castView(view, R.id.linear_detail_bottom_new_price_base, "field 'linear_detail_bottom_new_price_base'");
        target.tv_detail_bottom_new_goods_price = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'"), R.id.tv_detail_bottom_new_goods_price, "field 'tv_detail_bottom_new_goods_price'");
        target.tv_detail_bottom_new_goods_origin_price = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'"), R.id.tv_detail_bottom_new_goods_origin_price, "field 'tv_detail_bottom_new_goods_origin_price'");
        target.tv_detail_bottom_new_goods_price_remind = finder.castView(finder.findRequiredView(source, R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'"), R.id.tv_detail_bottom_new_goods_price_remind, "field 'tv_detail_bottom_new_goods_price_remind'");
    }

    /**
     * Runs after bind; it clears every field that bind sets, in the same order, so the target
     * holds no view references once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.relative_title_back = null;
        target.relative_title_more = null;
        target.loadStatusView = null;
        target.content = null;
        target.relative_detail_bottom_base = null;
        target.v_detail_bottom_share_intro = null;
        target.linear_detail_bottom_home = null;
        target.linear_detail_copy_text = null;
        target.linear_detail_bottom_collect = null;
        target.img_detail_bottom_collect = null;
        target.tv_detail_bottom_collect = null;
        target.linear_detail_bottom_not_start = null;
        target.tv_detail_bottom_not_start_remind = null;
        target.linear_detail_bottom_ing_base = null;
        target.linear_detail_bottom_new_share = null;
        target.tv_detail_bottom_share_rebate = null;
        target.tv_detail_bottom_new_share_remind = null;
        target.img_detail_bottom_new_share_remind = null;
        target.linear_detail_bottom_new_to_buy = null;
        target.linear_detail_bottom_new_price_base = null;
        target.tv_detail_bottom_new_goods_price = null;
        target.tv_detail_bottom_new_goods_origin_price = null;
        target.tv_detail_bottom_new_goods_price_remind = null;
    }
}
