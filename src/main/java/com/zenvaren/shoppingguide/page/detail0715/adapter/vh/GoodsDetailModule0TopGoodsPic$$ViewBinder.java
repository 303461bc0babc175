/*
 * Fills the five view fields of GoodsDetailModule0TopGoodsPic for ButterKnife. bind looks up each
 * id in the source and assigns the cast view to the matching field, and unbind clears the same
 * fields.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailModule0TopGoodsPic$$ViewBinder<T extends GoodsDetailModule0TopGoodsPic> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is missing, so each
        // of these views must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
        // castView casts the found view to the field's declared type, here the pager, and uses the
        // same description if the cast fails.
        target.viewpager_goods_details_pic = finder.castView(view, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
        view = (View) finder.findRequiredView(source, R.id.tv_indicator, "field 'tv_indicator'");
        target.tv_indicator = finder.castView(view, R.id.tv_indicator, "field 'tv_indicator'");
        view = (View) finder.findRequiredView(source, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
        target.linear_goods_top_lab_base = finder.castView(view, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
        target.tv_goods_top_lab = finder.castView(view, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
        view = (View) finder.findRequiredView(source, R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'");
        target.detail_other_buy_flipper = finder.castView(view, R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields means the target no longer holds references to the views after
        // unbinding.
        target.viewpager_goods_details_pic = null;
        target.tv_indicator = null;
        target.linear_goods_top_lab_base = null;
        target.tv_goods_top_lab = null;
        target.detail_other_buy_flipper = null;
    }
}
