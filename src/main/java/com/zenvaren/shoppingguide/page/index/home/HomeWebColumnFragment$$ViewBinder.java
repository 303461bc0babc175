/*
 * Binds the web column fragment's load-status view, swipe-to-refresh layout and web view by id,
 * and nulls the same three fields on unbind.
 */
package com.zenvaren.shoppingguide.page.index.home;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.just.agentweb.ExtendedAgentWebView;

/**
 * 网页Fragment
 *
 */
public class HomeWebColumnFragment$$ViewBinder<T extends HomeWebColumnFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        // The web view is found by swipe_target, the id that the pick tab's binder uses for its
        // list; findRequiredView throws when it is missing.
        target.webviewColumn = (ExtendedAgentWebView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'webviewColumn'"), R.id.swipe_target, "field 'webviewColumn'");
    }

    @Override
    public void unbind(T target) {
        target.loadStatusView = null;

        target.mSwipeToLoadLayout = null;
        target.webviewColumn = null;

    }
}
