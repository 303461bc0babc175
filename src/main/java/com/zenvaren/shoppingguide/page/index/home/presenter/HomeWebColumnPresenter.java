package com.zenvaren.shoppingguide.page.index.home.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvaren.shoppingguide.page.index.home.HomeWebColumnView;

/**
 * 首页WebView专栏：加载专栏地址，下拉刷新重新加载
 */
public class HomeWebColumnPresenter implements WebColumnPresenter {

    private HomeWebColumnView view;

    private boolean loadFailed;

    public HomeWebColumnPresenter(HomeWebColumnView view) {
        this.view = view;
    }

    @Override
    public void initView() {
        WebView webView = view.getWebView();
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                loadFailed = false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                stopRefreshing();
                if (!loadFailed) {
                    view.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                loadFailed = true;
                stopRefreshing();
                view.showException(new Exception(description));
            }
        });
    }

    @Override
    public void loadData() {
        String url = view.getColumnUrl();
        if (TextUtils.isEmpty(url) || view.getWebView() == null) {
            stopRefreshing();
            view.showEmpty();
            return;
        }
        view.getWebView().loadUrl(url);
    }

    @Override
    public void resume() {
        if (view.getWebView() != null) {
            view.getWebView().onResume();
        }
    }

    private void stopRefreshing() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}
