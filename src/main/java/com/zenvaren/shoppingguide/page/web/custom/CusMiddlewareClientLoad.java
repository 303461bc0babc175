/*
 * Keeps a LoadStatusView and a SwipeToLoadLayout in step with WebView loading through two AgentWeb
 * middleware clients that share the hasLoadError flag. LoadWebClient clears the flag when a page
 * starts, sets it when the target URL itself fails, and shows loading or success. The chrome
 * client also shows success once progress passes 95 or a title arrives, unless an error was
 * recorded. The views and the target URL come from bindViews; until it is called, each callback
 * except onReceivedTitle skips its view updates.
 */
package com.zenvaren.shoppingguide.page.web.custom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * 描述：自定义 CusMiddlewareClientLoad
 */
public class CusMiddlewareClientLoad {

    private Activity activity;
    /**
     * 是否加载失败
     */
    public boolean hasLoadError;

    // v7 包的支持
    private AppCompatActivity appCompatActivity;

    public CusMiddlewareWebChromeClientLoad webChromeClient;
    public LoadWebClient webClient;

    //swipelayout 控件
    private SwipeToLoadLayout swipeLayout;
    //loadstatus 控件
    private LoadStatusView loadStatusView;
    // 基础url
    private String targetUrl;

    public CusMiddlewareClientLoad(Activity activity) {
        this.activity = activity;

        // Both clients are inner classes that read and write the outer fields directly; they are
        // created once here and exposed as public fields so they can be registered with AgentWeb.
        webChromeClient = new CusMiddlewareWebChromeClientLoad();
        webClient = new LoadWebClient();
    }

    /**
     * targetUrl is compared with exact string equality, so a redirect or a trailing-slash
     * difference counts as another page and will not drive the loading or error view.
     */
    public void bindViews(String targetUrl, LoadStatusView loadStatusView, SwipeToLoadLayout swipeLayout) {
        this.targetUrl = targetUrl;
        this.loadStatusView = loadStatusView;
        this.swipeLayout = swipeLayout;
    }

    public class LoadWebClient extends MiddlewareWebClientBase {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // Each new page clears the flag, so a failure on the previous page does not block
            // success on the next one.
            hasLoadError = false;
            // 加载目标页面且下拉控件不在该状态时，显示原生loadstatus进度
            if (swipeLayout != null && loadStatusView != null) {
                // During pull-to-refresh the swipe indicator already shows progress, so the
                // loading view is shown only for a load of targetUrl that is not a refresh.
                if (!swipeLayout.isRefreshing()) {
                    if (url.equals(targetUrl)) {
                        loadStatusView.showLoading();
                    }
                }
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (swipeLayout != null && loadStatusView != null) {
                // Refreshing stops on every finish, but success is shown only if no error on
                // targetUrl was recorded since the last page start.
                swipeLayout.setRefreshing(false);

                if (!hasLoadError) {
                    loadStatusView.showSuccess();
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            if (swipeLayout != null && loadStatusView != null) {
                // Errors on any other URL are ignored; only an exact match with targetUrl marks
                // the load as failed.
                if (failingUrl.equals(targetUrl)) {
                    loadStatusView.showError();
                    hasLoadError = true;
                }
            }
        }

        @RequiresApi(api = 21)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (swipeLayout != null && loadStatusView != null) {
                // This is the API 21+ form of the same check, with the URL read from the request.
                if (request.getUrl().toString().equals(targetUrl)) {
                    loadStatusView.showError();
                    hasLoadError = true;
                }
            }
        }

    }

    public class CusMiddlewareWebChromeClientLoad extends MiddlewareWebChromeBase {
        /**
         * 进度监听的阈值
         */
        private static final int progressThreshold = 95;

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);

            if (loadStatusView != null && swipeLayout != null) {
                // The comparison is strictly greater than, so progress 96 to 100 counts as done
                // and 95 changes nothing.
                if (i > progressThreshold) {
                    if (!hasLoadError) {
                        loadStatusView.showSuccess();
                    }

                    // 加载完成后，会停止下拉控件刷新
                    swipeLayout.setRefreshing(false);
                }
            }

        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);

            // A received title also ends the loading state unless an error was recorded.
            if (!hasLoadError) {
                loadStatusView.showSuccess();
            }
        }
    }
}
