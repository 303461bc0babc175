/*
 * Drives a message detail screen whose content is HTML fetched from the server and shown in the
 * view's web view. The constructor reads the message id from the page intent. initWebView must run
 * before loadMessageDetail, because it configures the JS bridge, link routing and error handling
 * of the web view that the loaded content goes into. loadMessageDetail posts the request on an IO
 * thread, then on the main thread URL-decodes the returned content and loads it as wrapped HTML.
 * The web view's error callbacks set pageError, which onPageFinished reads. The chrome client
 * sends full-screen video views to showCustomView and hideCustomView, which share customView,
 * customViewContainer and customViewCallback.
 */
package com.zenvaren.shoppingguide.page.personal.msg.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.zenvaren.shoppingguide.page.personal.msg.MsgDetailView;
import com.zenvaren.shoppingguide.page.personal.msg.bean.ResponseMessageDetail;
import com.zenvaren.shoppingguide.network.ApiClient;
import com.zenvaren.shoppingguide.util.common.HtmlBuilder;
import com.zenvaren.shoppingguide.util.login.IntentHandlers;
import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.lordatix.lib_base.log.Logger;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.web.jsbridge.Callback;
import com.lordatix.lib_view.web.jsbridge.JSBridge;
import com.lordatix.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.lordatix.lib_view.web.jsbridge.impl.BridgeImpl;
import com.lordatix.lib_view.web.jsbridge.impl.JsObserverListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MessageDetailPresenterImpl implements MessageDetailPresenter {


    private Activity activity;
    private Context context;
    private MsgDetailView view;
    private WebSettings webSettings;
    /**
     * Set by either onReceivedError override and read only in onPageFinished, so once an error is
     * seen, later page finishes keep the error view instead of hiding it.
     */
    private boolean pageError = false;
    /**
     * Non-null exactly while a full-screen custom view is attached; showCustomView uses it to
     * refuse a second view and hideCustomView uses it to ignore extra hide calls.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * -1 is MATCH_PARENT, so both the container and the video view fill the window's decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            -1, -1);
    /**
     * May be null if the intent lacks the extra; loadMessageDetail then sends the text "null"
     * because of the string concatenation.
     */
    private String messageId;

    public MessageDetailPresenterImpl(MsgDetailView view) {
        this.view = view;
        activity = view.getActivity();
        // The application context is used for the user agent helper and for views created here, so
        // they do not keep the activity itself alive.
        context = view.getActivity().getApplicationContext();
        messageId = view.getPageIntent().getStringExtra("intent_param");
    }

    /**
     * 初始化webview
     */
    @Override
    public void initWebView() {
        webSettings = view.getWebView().getSettings();
        // Keeps the web view's default user agent and passes it through WebUtils to extend it;
        // onPageFinished logs the result.
        webSettings.setUserAgentString(WebUtils.appendUserAgent(context, webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);//支持js
        JSBridge jsBridge = new JSBridge();
        // Page scripts reach the app through the name "bridge"; each of the three listener
        // callbacks hands its JSON arguments and the reply callback to IntentHandlers together
        // with the activity.
        jsBridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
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
        view.getWebView().setWebViewClient(new WebViewClient() {

            /**
             * 跳转页面规则
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is handled here and true is returned, so the web view never navigates
                // on its own: tel links open the dialer, http and https links are loaded into the
                // same web view explicitly, and any other scheme is handed to the system as a VIEW
                // intent.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // startActivity throws when no installed app handles the intent; the throwable
                    // is caught and only logged, so the tap does nothing visible.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                        Logger.log("MsgDetailAcPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + e.toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    Logger.log("MsgDetailAcPresenter--initWebView--shouldOverrideUrlLoading-intent-scheme-->" + intent.getScheme());
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable e) {
                        Logger.log("WebViewAcAdPresenter--initWebView--shouldOverrideUrlLoading--throwable-->" + e.toString());
                    }
                }


                return true;
            }


            @Override
            public void onPageStarted(WebView web, String url, Bitmap facIcon) {
                super.onPageStarted(web, url, facIcon);
                view.hideLoading();
            }

            /**
             * 页面加载结束
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.log("WebViewAcAdPresenter_initWebView_onPageFinished--UserAgentString-->"
                        + MessageDetailPresenterImpl.this.view.getWebView().getSettings().getUserAgentString());
                // After an error has been reported, the loading view is left as is so that the
                // error view stays on screen.
                if (!pageError){
                    MessageDetailPresenterImpl.this.view.hideLoading();
                }

            }

            /**
             * 加载错误时添加处理
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback reports failures of the main page only, so it always
                // switches to the error view.
                super.onReceivedError(view, errorCode, description, failingUrl);
                MessageDetailPresenterImpl.this.view.showError(null);
                pageError = true;
            }

            /**
             * 加载错误
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The newer callback also fires for images, scripts and other subresources; only a
                // main-frame failure replaces the page with the error view.
                if (request.isForMainFrame()) {
                    MessageDetailPresenterImpl.this.view.showError(null);
                    pageError = true;
                }

            }
        });
        view.getWebView().setWebChromeClient(new JSBridgeWebChromeClient(jsBridge) {
            /**
             * 进度条监听
             */
            @Override
            public void onProgressChanged(WebView webView, int progress) {
            }


            /**
             * 获取网页标题
             */
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }


            /**
             * 加载视频处理
             */
            @Override
            public View getVideoLoadingProgressView() {
                // An empty full-size frame is returned as the progress view while a video buffers,
                // so no built-in spinner is drawn.
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }

            /**
             * 视图显示
             */
            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            /**
             * 视图隐藏
             */
            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
    }

    @Override
    public void loadMessageDetail() {
        // The loading view shown here is hidden in handleDetail on success, or replaced by
        // showError on failure.
        view.showLoading("");
        Map<String, String> map = new HashMap<>();
        // The "r" entry names the server route and messageId selects the message; RequestParams
        // adds the common request fields using the activity.
        map.put("r", "category/get-message-detail");
        map.put("messageId", messageId + "");
        // The request runs on the IO scheduler and its result is observed on the main thread,
        // which handleDetail needs because it touches views.
        ApiClient.create("http://mapi.example/").post(RequestParams.buildParams(map, activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object object) {
                        // The cast assumes this endpoint always yields a ResponseMessageDetail;
                        // any other type would throw ClassCastException inside onNext.
                        handleDetail((ResponseMessageDetail) object);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                        Logger.log("MessageAcPresenter--->" + Log.getStackTraceString(e));
                    }

                    private void handleDetail(ResponseMessageDetail detail) {
                        view.hideLoading();
                        // Status 0 is success; any other status shows the error view. With status
                        // 0 but null data, loading is hidden and nothing is loaded.
                        if (detail.getStatus() == 0) {
                            ResponseMessageDetail.DataBean dataBean = detail.getData();
                            if (dataBean != null) {
                                String content = dataBean.getContent();
                                try {
                                    // The server sends the content URL-encoded; for example
                                    // "%3Cp%3Ehi+there%3C%2Fp%3E" decodes to "<p>hi there</p>",
                                    // since "+" becomes a space. If decoding throws, the
                                    // still-encoded text is used.
                                    content = URLDecoder.decode(content, "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                // HtmlBuilder wraps the decoded fragment in a full HTML page
                                // before it is loaded into the web view.
                                view.getWebView().loadHtml(HtmlBuilder.wrapQuillEditorContent(content));
                            }
                        } else {
                            view.showError(null);
                        }
                    }
                });

    }

    @Override
    public void reloadPage() {
        // Reloads whatever the web view currently shows and does not repeat the detail request.
        view.getWebView().reload();
    }

    /**
     * 视图显示
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The callback tells the web view that the new view was closed at once, so the web
            // view does not stay in full-screen mode.
            callback.onCustomViewHidden();
            return;
        }

        // 1. Stash the current state
        customView = view;

        // 2. Stash the custom view callback
        customViewCallback = callback;
        // 3. Add the custom view to the view hierarchy
        View decorView = this.view.getActivity().getWindow().getDecorView();
        // The window's decor view is a FrameLayout, so the container added to it covers the whole
        // window, title bar included.
        FrameLayout frameLayout = (FrameLayout) this.view.getActivity().getWindow().getDecorView();
        // The container goes between the decor view and the video view so that hideCustomView can
        // remove both with a single removeView call.
        customViewContainer = new FullScreenContainer(context);
        customViewContainer.addView(view, fullScreenParams);
        frameLayout.addView(customViewContainer, fullScreenParams);

    }

    /**
     * 视频隐藏
     */
    private void hideCustomView() {
        // The guard makes hideCustomView a no-op when nothing is shown, so a repeated hide does
        // not call the stored callback twice.
        if (customView != null) {
            FrameLayout frameLayout = (FrameLayout) view.getActivity().getWindow().getDecorView();
            frameLayout.removeView(customViewContainer);
            customViewContainer = null;
            customView = null;
            // The view is removed from the window before the web view is told that full screen
            // ended.
            customViewCallback.onCustomViewHidden();
        }
    }

    /**
     * Black backdrop for full-screen video. Because onTouchEvent returns true, touches that no
     * child handles stop here and never reach the page underneath.
     */
    static class FullScreenContainer extends FrameLayout {

        public FullScreenContainer(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
}
