/*
 * ButterKnife binder for GoodsShareQuestionActivity. bind finds the top bar and web view in source
 * and casts each into its @Bind field, and unbind clears both fields again.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class GoodsShareQuestionActivity$$ViewBinder<T extends GoodsShareQuestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted field name
        // goes into that message.
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
        view = finder.findRequiredView(source, R.id.ad_webview_qs, "field 'webContent'");
        target.webContent = finder.castView(view, R.id.ad_webview_qs, "field 'webContent'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.webContent = null;
    }
}
