/*
 * Binder that looks up the title bar's four views by id, assigns them to the holder's fields, and
 * clears them on unbind. ButterKnife.bind in the holder's constructor runs it, so the fields are
 * set before setOnArrowClickListener or either show method is called.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailJdDetailTitleHolder$$ViewBinder<T extends GoodsDetailJdDetailTitleHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with the quoted field name if the layout lacks the id or the found
        // view cannot be cast to the field's type.
        target.item_graphic_title = finder.castView((View) finder.findRequiredView(source, R.id
                .item_graphic_title, "field 'item_graphic_title'"), R.id.item_graphic_title, "field 'item_graphic_title'");
        target.tv_switch = finder.castView((View) finder.findRequiredView(source, R.id.tv_switch, "field 'tv_switch'"),
                R.id.tv_switch, "field 'tv_switch'");
        target.layput_arrow = finder.castView((View) finder.findRequiredView(source, R.id.layput_arrow,
                "field 'layput_arrow'"), R.id.layput_arrow, "field 'layput_arrow'");
        target.img_arrow = finder.castView((View) finder.findRequiredView(source, R.id.img_arrow,
                "field 'img_arrow'"), R.id.img_arrow, "field 'img_arrow'");
    }

    @Override
    public void unbind(T target) {
        target.item_graphic_title = null;
        target.tv_switch = null;
        target.layput_arrow = null;
        target.img_arrow = null;
    }
}
