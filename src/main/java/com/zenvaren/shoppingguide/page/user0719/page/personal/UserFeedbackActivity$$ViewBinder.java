/*
 * Binds the activity's topBar field to the view with id top_bar, failing with the field name if
 * the layout lacks it, and sets the field back to null on unbind.
 */
package com.zenvaren.shoppingguide.page.user0719.page.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topBar = finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
    }
}
