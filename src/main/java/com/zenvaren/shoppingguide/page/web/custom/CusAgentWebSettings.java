/*
 * Configures the AgentWeb WebView settings on top of the library defaults and swaps in the
 * library's default downloader. AgentWeb first passes its instance to bindAgentWebSupport, which
 * stores it so that setDownloader can later read its permission interceptor. toSetting runs the
 * base setup and then overrides the user agent, zoom, wide viewport and cache mode.
 */
package com.zenvaren.shoppingguide.page.web.custom;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

/**
 * 描述：自定义 AgentWebSettings
 */
public class CusAgentWebSettings extends AbsAgentWebSettings {

    private Activity activity;
    private AgentWeb agentWeb;

    public CusAgentWebSettings(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base call runs first so the overrides below replace its values; the user agent is
        // built from the string the base left in place.
        super.toSetting(webView);
        // 设置ua
        getWebSettings().setUserAgentString(WebUtils.buildUserAgent(activity.getApplicationContext(), getWebSettings().getUserAgentString()));
        // 不支持缩放
        getWebSettings().setSupportZoom(false);
        // 支持viewport
        getWebSettings().setUseWideViewPort(true);
        //缓存策略(定为默认模式,根据cache-control决定是否从网络上取数据)
        getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        return this;
    }

    @Override
    public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
        // The incoming listener is ignored and a DefaultDownloadImpl for this activity and WebView
        // is registered instead, so bindAgentWebSupport must have run before this point.
        return super.setDownloader(webView, DefaultDownloadImpl.create(activity, webView, agentWeb.getPermissionInterceptor()));
    }

}
