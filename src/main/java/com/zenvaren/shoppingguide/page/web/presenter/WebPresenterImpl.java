/*
 * Drives a WebView page for a WebPageView host: the constructor reads the target address from the
 * host intent, init() configures the WebView and its clients, and load() opens the page. The
 * WebViewClient sends each navigation to the dialer, the same WebView or an outside app. It also
 * switches the host's progress bar, refresh spinner, content view and error view. The chrome
 * client feeds load progress to the bar and carries a JS bridge whose calls go to IntentHandlers.
 * The hasError flag is shared by the client callbacks, so an error view shown during a load is not
 * replaced when that load finishes. init() must run before load(), because load() hands the
 * clients created in init() to the trade SDK.
 */
package com.zenvaren.shoppingguide.page.web.presenter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.zenvaren.shoppingguide.config.UserSession;
import com.zenvaren.shoppingguide.page.web.WebPageView;
import com.zenvaren.shoppingguide.util.login.IntentHandlers;
import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_view.web.jsbridge.Callback;
import com.lordatix.lib_view.web.jsbridge.JSBridge;
import com.lordatix.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.lordatix.lib_view.web.jsbridge.impl.BridgeImpl;
import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;

import org.json.JSONObject;

public class WebPresenterImpl implements WebPresenter {
    private WebPageView page;
    private Activity activity;
    private Context context;
    private String url;
    private int type;
    private IntentDataBean intentBean;
    /**
     * Set by either error callback and cleared when a new page load starts; onPageFinished reads
     * it to decide whether to show content.
     */
    private boolean hasError = false;
    private WebSettings settings;
    /**
     * Kept as fields so load() can pass the same clients to AlibcTrade.openByUrl; both stay null
     * until init() runs.
     */
    private WebViewClient webViewClient;
    private JSBridgeWebChromeClient chromeClient;

    /**
     * Reads the host intent once; if "intent_webview_address" is missing, url stays null, and
     * "intent_type" falls back to 30000 when absent.
     */
    public WebPresenterImpl(WebPageView page) {
        this.page = page;
        activity = this.page.getHostActivity();
        context = this.page.getHostActivity().getApplicationContext();
        url = this.page.getHostIntent().getStringExtra("intent_webview_address");
        type = this.page.getHostIntent().getIntExtra("intent_type", 30000);
        intentBean = (IntentDataBean) this.page.getHostIntent().getSerializableExtra("intentBean");

    }

    @Override
    public void init() {

        settings = page.getWebView().getSettings();
        // Builds the agent string from the WebView's current default, so it must run after
        // getSettings() and before any page is loaded.
        settings.setUserAgentString(WebUtils.getUserAgent(context, settings.getUserAgentString()));

        settings.setJavaScriptEnabled(true);// 必须支持js功能

        JSBridge bridge = new JSBridge();
        // Pages reach the listener through the name "bridge"; each call is forwarded with the host
        // activity so IntentHandlers can open screens and answer through the callback.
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
        webViewClient = new WebViewClient() {
            // Returns true on every path, so the WebView does not follow a link by itself; http
            // and https links are loaded here into the same view. The prefix checks are
            // case-sensitive, so a link written with an upper-case "HTTP:" falls into the last
            // branch and goes out as an ACTION_VIEW intent.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in; startActivity
                    // failures, such as no app handling the intent, are logged instead of crashing
                    // the page.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    try {
                        activity.startActivity(intent);

                    } catch (Throwable throwable) {
                        Logger.print("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    // Any other scheme is handed to whatever app registers it; when none does,
                    // startActivity throws and the link is only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    Logger.print("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading-intent-Scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable throwable) {
                        Logger.print("WebViewTbAuthAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + throwable.toString());
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                page.getProgressBar().setVisibility(View.VISIBLE);
                // Clears the error flag at the start of each load, including one started by
                // reload2(), so a page that loads after an earlier failure shows content again.
                hasError = false;
                page.showContent();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.print("WebViewTbAuthAcPresenter---initWebView-onPageFinished--UserAgentString-->" + page.getWebView().getSettings().getUserAgentString());
                page.getProgressBar().setVisibility(View.GONE);
                // Stops the pull-to-refresh spinner whether the load succeeded or failed.
                page.getRefreshLayout().setRefreshing(false);
                // Keeps the error view up if an error callback fired during this load.
                if (!hasError) {
                    page.showContent();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older overload shows the error view for every failure passed to it, with no
                // main-frame check.
                super.onReceivedError(view, errorCode, description, failingUrl);
                page.showError(null);
                hasError = true;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored, so one broken
                // asset does not replace the whole page with the error view.
                if (!request.isForMainFrame()) {
                    return;
                }
                page.showError(null);
                hasError = true;
            }
        };
        page.getWebView().setWebViewClient(webViewClient);
        chromeClient = new JSBridgeWebChromeClient(bridge) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Feeds the 0 to 100 progress straight to the bar; its visibility is handled by
                // the page start and finish callbacks.
                page.getProgressBar().setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };

        page.getWebView().setWebChromeClient(chromeClient);
    }

    @Override
    public void load() {
        // When isAlipayBound is true the page goes through the trade SDK; otherwise the processed
        // URL is loaded directly in the WebView.
        if (UserSession.getInstance().isAlipayBound(context)) {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // The show parameters set the native open type, a fixed client type and an empty back
            // URL; the WebView and both clients from init() are passed along with them.
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("");
            AlibcTrade.openByUrl(activity, "",
                    WebUtils.processUrl(url), page.getWebView(), webViewClient, chromeClient, alibcShowParams, null, null, new AlibcTradeCallback() {
                        // Both trade callbacks only log; the page state is driven by the WebView
                        // client callbacks.
                        @Override
                        public void onTradeSuccess(AlibcTradeResult result) {
                            //授权成功
                            AlibcLogger.i("WebViewTbAuthAcPresenter", "request success");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            //授权失败
                            Logger.log("WebViewTbAuthAcPresenter", "code=" + code + ", msg=" + msg);
                        }
                    });
        } else {
            page.getWebView().loadUrl(WebUtils.processUrl(url));
        }
    }

    @Override
    public void reload2() {
        // Reloads the current page, which runs onPageStarted again and resets hasError.
        page.getWebView().reload();
    }
}
