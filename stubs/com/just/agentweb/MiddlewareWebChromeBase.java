// Stand-in for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb): a WebChromeClient link in a chain; progress
// and title callbacks go on to the next link (set by the builder) or to the plain WebChromeClient behaviour.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    private WebChromeClient delegate;

    public MiddlewareWebChromeBase() {
    }

    public MiddlewareWebChromeBase(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public final WebChromeClient next() {
        return delegate;
    }

    final void setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }
}
