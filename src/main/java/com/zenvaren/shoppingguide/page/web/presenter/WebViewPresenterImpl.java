package com.zenvaren.shoppingguide.page.web.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordatix.lib_view.web.jsbridge.Callback;
import com.lordatix.lib_view.web.jsbridge.JSBridge;
import com.lordatix.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.lordatix.lib_view.web.jsbridge.impl.BridgeImpl;
import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;
import com.zenvaren.shoppingguide.page.web.WebViewView;
import com.zenvaren.shoppingguide.util.login.IntentHandlers;
import com.zenvaren.shoppingguide.util.web.WebUtils;

import org.json.JSONObject;

/**
 * 通用网页：JSBridge、页面内跳转、加载状态
 */
public class WebViewPresenterImpl implements WebViewPresenter {

    private final WebViewView view;
    private final Activity activity;
    private String url;
    private boolean hasError = false;

    public WebViewPresenterImpl(WebViewView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        url = view.getRequestIntent().getStringExtra("intent_webview_address");
        WebView webView = view.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(WebUtils.getUserAgent(activity.getApplicationContext(),
                settings.getUserAgentString()));
        JSBridge bridge = new JSBridge();
        bridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView webView, JSONObject jsonObject, Callback callback) {
                IntentHandlers.intentDetail(activity, webView, jsonObject, callback);
            }

            @Override
            public void intentCommon(WebView webView, JSONObject jsonObject, Callback callback) {
                IntentHandlers.intentCommon(activity, webView, jsonObject, callback);
            }

            @Override
            public void intentColor(WebView webView, JSONObject jsonObject, Callback callback) {
                IntentHandlers.intentColor(activity, webView, jsonObject, callback);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String newUrl) {
                if (newUrl.startsWith("http:") || newUrl.startsWith("https:")) {
                    return false;
                }
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String finishedUrl) {
                super.onPageFinished(webView, finishedUrl);
                if (!hasError) {
                    view.showContent(webView.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hasError = true;
                view.showError(null);
            }
        });
        webView.setWebChromeClient(new JSBridgeWebChromeClient(bridge));
    }

    @Override
    public void loadData() {
        if (TextUtils.isEmpty(url)) {
            view.showEmpty();
            return;
        }
        hasError = false;
        view.showLoading();
        view.getWebView().loadUrl(WebUtils.processUrl(url));
    }

    @Override
    public void onLogin() {
        loadData();
    }
}
