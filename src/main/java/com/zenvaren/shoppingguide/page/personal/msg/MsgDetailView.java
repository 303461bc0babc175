/*
 * Extends ListPageView with getters that let the message detail presenter reach the activity, the
 * intent it was opened with, and its web view.
 */
package com.zenvaren.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Intent;

import com.zenvaren.shoppingguide.page.list.listbase.ListPageView;

import im.delight.android.webview.AdvancedWebView;

public interface MsgDetailView extends ListPageView {

    Activity getActivity();

    Intent getPageIntent();

    AdvancedWebView getWebView();
}
