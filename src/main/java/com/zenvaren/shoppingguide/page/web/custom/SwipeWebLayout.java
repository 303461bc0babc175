/*
 * Gives AgentWeb a layout that wraps its WebView in a SwipeToLoadLayout for pull-to-refresh. The
 * constructor inflates web_swipe_refresh and looks up both views by id, so that layout must
 * contain a SwipeToLoadLayout with id swipe_load_Layout and an ExtendedAgentWebView with id
 * swipe_target. getLayout hands the swipe container to AgentWeb as the root, and getSwipeLayout
 * exposes the same instance for binding refresh state.
 */
package com.zenvaren.shoppingguide.page.web.custom;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.just.agentweb.ExtendedAgentWebView;
import com.just.agentweb.IWebLayout;

/**
 * 描述：自定义 SwipeWebLayout
 */
public class SwipeWebLayout implements IWebLayout {

    //swipelayout 控件
    private SwipeToLoadLayout swipeLayout;
    //实际呈现的webview
    private ExtendedAgentWebView webView;

    public SwipeWebLayout(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.web_swipe_refresh, null);
        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipe_load_Layout);
        webView = (ExtendedAgentWebView) view.findViewById(R.id.swipe_target);
    }

    @Override
    public @NonNull
    ViewGroup getLayout() {
        return swipeLayout;
    }

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public @Nullable
    WebView getWebView() {
        return webView;
    }
}
