/*
 * Fills the six view fields of a MessageActivity from the views with matching ids in source, and
 * clears them again. bind looks up each id as a required view through the ButterKnife Finder,
 * casts it to the field's type and assigns it. unbind sets the same fields back to null.
 */
package com.zenvaren.shoppingguide.page.personal.msg;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when an id is absent from the
        // bound layout, so every id here must exist there.
        view = finder.findRequiredView(source, R.id.layout_title_message, "field 'layout_title_message'");
        target.layout_title_message = finder.castView(view, R.id.layout_title_message, "field 'layout_title_message'");
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
        target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
        target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind assigned. A field added to one method must be added to
        // the other.
        target.layout_title_message = null;
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.loadStatusView = null;
        target.mSwipeToLoadLayout = null;
        target.swipe_target = null;
    }
}
