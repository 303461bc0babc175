/*
 * Binds the activity's top bar from the layout into its topBar field and clears the field on
 * unbind. findRequiredView fails when no view with R.id.top_bar exists, and castView checks that
 * the view is a QMUITopBar.
 */
package com.zenvaren.shoppingguide.page.personal.fans;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.topbar.QMUITopBar;

public class FansChildActivity$$ViewBinder<T extends com.zenvaren.shoppingguide.page.personal.fans.FansChildActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
        target.topBar = (QMUITopBar)finder.castView(view, R.id.top_bar, "field 'topBar'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
    }
}
