// Stand-in for AgentWeb's ExtendedAgentWebView (com.just.agentweb): the WebView AgentWeb pages run in.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ExtendedAgentWebView extends WebView {
    public ExtendedAgentWebView(Context context) {
        super(context);
    }

    public ExtendedAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedAgentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
