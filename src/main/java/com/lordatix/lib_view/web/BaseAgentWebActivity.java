package com.lordatix.lib_view.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * 网页页面基类：设置布局后在容器中用 AgentWeb 创建网页，
 * 依次挂上子类给出的网页布局、设置与 chrome/client 中间件，加载 getUrl() 并跟随页面生命周期
 */
public abstract class BaseAgentWebActivity extends AppCompatActivity {

    protected AgentWeb agentWeb;
    /** 网页的父容器（子类在 initView/initWidgets 中赋值） */
    protected ViewGroup webContainer;
    protected ViewGroup containerLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        initWidgets();
        buildAgentWeb();
        View webView = agentWeb.getWebCreator().getWebParentLayout();
        initWebView(webView);
        initSwipeRefresh(webView);
    }

    private void buildAgentWeb() {
        ViewGroup parent = firstNonNull(getAgentWebParent(), createWebViewGroup(), webContainer, containerLayout);
        if (parent == null) {
            parent = findViewById(android.R.id.content);
        }
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        setTitle(view, title);
                        BaseAgentWebActivity.this.onReceivedTitle(view, title);
                    }
                });
        IWebLayout webLayout = firstNonNull(getWebLayout(), createWebLayout());
        if (webLayout != null) {
            builder.setWebLayout(webLayout);
        }
        IAgentWebSettings settings = firstNonNull(getAgentWebSettings(), createAgentWebSettings());
        if (settings != null) {
            builder.setAgentWebWebSettings(settings);
        }
        for (MiddlewareWebChromeBase chrome : new MiddlewareWebChromeBase[]{
                firstNonNull(getMiddlewareWebChrome(), createChromeMiddleware()),
                firstNonNull(getExtraMiddlewareWebChrome(), getChromeMiddleware())}) {
            if (chrome != null) {
                builder.useMiddlewareWebChrome(chrome);
            }
        }
        for (MiddlewareWebClientBase client : new MiddlewareWebClientBase[]{
                firstNonNull(getMiddlewareWebClient(), createWebClientMiddleware()),
                firstNonNull(getExtraMiddlewareWebClient(), getWebClientMiddleware())}) {
            if (client != null) {
                builder.useMiddlewareWebClient(client);
            }
        }
        agentWeb = builder.createAgentWeb().ready().go(getUrl());
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    public FragmentManager getDialogFragmentManager() {
        return getSupportFragmentManager();
    }

    /* ---- 子类按需覆写 ---- */

    protected int getLayoutId() {
        return 0;
    }

    /** 要加载的地址 */
    @Nullable
    protected abstract String getUrl();

    protected void initView() {
    }

    protected void initWidgets() {
    }

    /** 网页创建后回调，参数为网页的父布局 */
    protected void initWebView(View view) {
    }

    protected void initSwipeRefresh(View view) {
    }

    /** 网页标题 */
    protected void setTitle(WebView view, String title) {
    }

    protected void onReceivedTitle(WebView view, String title) {
    }

    protected ViewGroup getAgentWebParent() {
        return null;
    }

    protected ViewGroup createWebViewGroup() {
        return null;
    }

    protected IWebLayout getWebLayout() {
        return null;
    }

    protected IWebLayout createWebLayout() {
        return null;
    }

    protected IAgentWebSettings getAgentWebSettings() {
        return null;
    }

    protected IAgentWebSettings createAgentWebSettings() {
        return null;
    }

    protected MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return null;
    }

    protected MiddlewareWebChromeBase createChromeMiddleware() {
        return null;
    }

    protected MiddlewareWebChromeBase getExtraMiddlewareWebChrome() {
        return null;
    }

    protected MiddlewareWebChromeBase getChromeMiddleware() {
        return null;
    }

    protected MiddlewareWebClientBase getMiddlewareWebClient() {
        return null;
    }

    protected MiddlewareWebClientBase createWebClientMiddleware() {
        return null;
    }

    protected MiddlewareWebClientBase getExtraMiddlewareWebClient() {
        return null;
    }

    protected MiddlewareWebClientBase getWebClientMiddleware() {
        return null;
    }
}
