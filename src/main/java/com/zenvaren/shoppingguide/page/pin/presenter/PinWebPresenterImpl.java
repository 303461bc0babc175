package com.zenvaren.shoppingguide.page.pin.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvaren.shoppingguide.page.pin.PinWebView;
import com.zenvaren.shoppingguide.util.web.WebUtils;

/**
 * 拼团网页：加载拼团页，进度条、下拉刷新与加载失败状态
 */
public class PinWebPresenterImpl implements PinWebPresenter {

    /** 未指定地址时打开的拼团页 */
    private static final String PIN_URL = "http://mapi.shopguide.example/pin/index.html";

    private final PinWebView view;
    private final Activity activity;
    private boolean hasError = false;

    public PinWebPresenterImpl(PinWebView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void initWebView() {
        String title = view.getIntentData().getStringExtra("intent_title");
        if (!TextUtils.isEmpty(title)) {
            view.getTitleView().setText(title);
        }
        WebView webView = view.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(WebUtils.getUserAgent(activity.getApplicationContext(),
                settings.getUserAgentString()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                view.getProgressBar().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
                if (!hasError) {
                    view.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hasError = true;
                view.showError(null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                view.getProgressBar().setProgress(newProgress);
            }
        });
    }

    @Override
    public void loadPinPage() {
        String url = view.getIntentData().getStringExtra("intent_webview_address");
        if (TextUtils.isEmpty(url)) {
            url = PIN_URL;
        }
        hasError = false;
        view.showLoading("");
        view.getProgressBar().setVisibility(View.VISIBLE);
        view.getWebView().loadUrl(WebUtils.processUrl(url));
    }

    @Override
    public void refreshPage() {
        hasError = false;
        view.getWebView().reload();
    }
}
