/*
 * Fills WebViewAllActivity's three view fields from views found by id, and clears them again on
 * unbind.
 */
package com.zenvaren.shoppingguide.page.web;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import im.delight.android.webview.AdvancedWebView;

public class WebViewAllActivity$$ViewBinder<T extends WebViewAllActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so a
        // layout lacking any of these ids stops binding.
        view = finder.findRequiredView(source, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
        // castView converts the found view to the field's declared type.
        target.rlWebviewAllRoot = finder.castView(view, R.id.rl_webview_all_root, "field 'rlWebviewAllRoot'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.web_all, "field 'webviewAll'");
        target.webviewAll = finder.castView(view, R.id.web_all, "field 'webviewAll'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views.
        target.rlWebviewAllRoot = null;
        target.loadStatusView = null;
        target.webviewAll = null;
    }
}
