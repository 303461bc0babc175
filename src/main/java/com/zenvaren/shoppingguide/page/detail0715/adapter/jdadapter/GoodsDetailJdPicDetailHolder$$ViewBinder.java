/*
 * Looks up the single container_layout view, casts it to LinearLayout for
 * GoodsDetailJdPicDetailHolder, and clears it on unbind; a missing id or wrong view type fails
 * with the quoted field name.
 */
package com.zenvaren.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsDetailJdPicDetailHolder$$ViewBinder<T extends GoodsDetailJdPicDetailHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.container_layout, "field 'container_layout'");
        target.container_layout = finder.castView(view, R.id.container_layout, "field 'container_layout'");
    }

    @Override
    public void unbind(T target) {
        target.container_layout = null;
    }
}
