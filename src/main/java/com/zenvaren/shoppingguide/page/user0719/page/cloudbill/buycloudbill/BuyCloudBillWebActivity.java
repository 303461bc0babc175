/*
 * Web screen that shows the payment page built by the buy screen, passed in as an IntentDataBean.
 * initWidgets parses the bean, sets up the title bar and the load-status retry, and creates the
 * CusMiddlewareClientLoad whose clients and views are used later. It also warns through a dialog
 * when the payment app is missing. The custom web client flags when the page hands off to the
 * payment app by URL scheme, and the next onResume after that replaces this screen with the
 * purchase record list. Cookies for the page URL are synced before loads and on each resume.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.CloudBillBuyRemindDialog;
import com.zenvaren.shoppingguide.page.web.custom.CusAgentWebSettings;
import com.zenvaren.shoppingguide.page.web.custom.CusMiddlewareChromeClientJs;
import com.zenvaren.shoppingguide.page.web.custom.CusMiddlewareClientLoad;
import com.zenvaren.shoppingguide.page.web.custom.SwipeWebLayout;
import com.zenvaren.shoppingguide.util.login.AppPackageUtil;
import com.zenvaren.shoppingguide.util.web.WebUtils;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.display.StatusBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;
import com.lordatix.lib_view.web.BaseAgentWebActivity;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;

/**
 * 描述: 第三方网页
 */

public class BuyCloudBillWebActivity extends BaseAgentWebActivity {

    private LinearLayout titleLayout;
    private QMUITopBar topBar;
    private SwipeWebLayout webLayout = null;
    /**
     * Set by the URL listener and consumed once in onResume.
     */
    private boolean openedAlipay = false;
    /**
     * Counts onResume calls; the first comes right after creation, so only later values mean the
     * user came back from another app.
     */
    private int resumeCount = 0;
    private IntentDataBean dataBean;
    private LoadStatusView loadStatusView;
    private CusMiddlewareClientLoad clientLoad;
    private SwipeToLoadLayout swipeLayout;
    private String subColumn;

    public static Intent createIntent(Context context, IntentDataBean dataBean) {
        Intent intent = new Intent(context, BuyCloudBillWebActivity.class);
        // The extra key must match the one parseIntent reads.
        intent.putExtra("intent_data_bean", dataBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_easy_activity;
    }

    @Nullable
    @Override
    protected IWebLayout createWebLayout() {
        webLayout = new SwipeWebLayout(this);
        return webLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets agentWeb consume the key first; only unconsumed keys reach the default handling.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initWidgets() {
        titleLayout = findViewById(R.id.linear_title_base);
        topBar = findViewById(R.id.top_bar);
        loadStatusView = findViewById(R.id.load_status_view);
        containerLayout = findViewById(R.id.linear_container);
        // parseIntent must come before initTitleBar, which reads the title from dataBean.
        parseIntent(getIntent());
        initTitleBar();
        loadStatusView.setRetryClickListener(v -> reloadWeb());
        // clientLoad is created here and later bound in initSwipeRefresh and returned by the
        // middleware getters, so it has to exist before those run.
        clientLoad = new CusMiddlewareClientLoad(this);
        showAlipayRemindIfMissing();
    }

    private void reloadWeb() {
        // Clears the cache and resets the load-error flag so a fresh failure can be reported, then
        // syncs cookies and loads the same URL again.
        agentWeb.clearWebCache();
        clientLoad.hasLoadError = false;
        WebUtils.syncCookie(getApplicationContext(), getUrl());
        agentWeb.getUrlLoader().loadUrl(getUrl());
    }

    @Override
    protected void initSwipeRefresh(View view) {
        swipeLayout = webLayout.getSwipeLayout();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadWeb();
            }
        });
        // Gives clientLoad the URL and both views it works with.
        clientLoad.bindViews(getUrl(), loadStatusView, swipeLayout);
    }

    private void parseIntent(Intent intent) {
        if (intent != null && intent.hasExtra("intent_data_bean")) {
            dataBean = (IntentDataBean) intent.getSerializableExtra("intent_data_bean");
            subColumn = dataBean.getSub_column();
        }
    }

    private void initTitleBar() {
        int px = DensityUtils.getStatusBarHeight(getApplicationContext());
        titleLayout.setPadding(0, px, 0, 0);
        titleLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        StatusBarUtils.setStatusBarLightMode(this);
        topBar.addLeftBackImageButton().setOnClickListener((View v) -> finish());
        topBar.setVisibility(View.VISIBLE);
        String title = TextUtils.isEmpty(dataBean.getTitle()) ? "" : dataBean.getTitle();
        topBar.setTitle(title);
    }

    @Override
    protected void onReceivedTitle(WebView view, String title) {
        if (!TextUtils.isEmpty(title)) {
            // Long page titles are cut to 10 characters plus "...", e.g. a 14-character title
            // shows as 13 characters; a title of exactly 10 stays whole. Empty titles keep the
            // current one.
            if (title.length() > 10) {
                title = title.substring(0, 10).concat("...");
            }
            topBar.setTitle(title);
        }
    }

    @Override
    protected IAgentWebSettings createAgentWebSettings() {
        return new CusAgentWebSettings(this);
    }

    @NonNull
    @Override
    protected ViewGroup createWebViewGroup() {
        return null;
    }

    @NonNull
    @Override
    protected MiddlewareWebChromeBase createChromeMiddleware() {
        return new CusMiddlewareChromeClientJs(this, getUrl()) {
        };
    }

    @NonNull
    @Override
    protected MiddlewareWebChromeBase getChromeMiddleware() {
        // Returns the chrome client owned by clientLoad, not the one built in
        // createChromeMiddleware.
        return clientLoad.webChromeClient;
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase createWebClientMiddleware() {
        return new BuyCloudBillWebClient(this, new BuyCloudBillWebClient.UrlListener() {
            @Override
            public void onUrlLoading(String url) {
                if (url.startsWith("alipays://")) {
                    boolean installed = AppPackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone");
                    if (installed) openedAlipay = true;
                }
            }
        }) {
        };
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase getWebClientMiddleware() {
        return clientLoad.webClient;
    }

    @Nullable
    @Override
    protected String getUrl() {
        // Every call also syncs cookies for the page URL, so each caller of getUrl triggers a
        // sync.
        WebUtils.syncCookie(getApplicationContext(), dataBean != null ? dataBean.getUrl() : "");
        return dataBean != null ? dataBean.getUrl() : "";
    }

    @Override
    public void onResume() {
        super.onResume();
        WebUtils.syncCookie(getApplicationContext(), getUrl());
        // Example: the page opens (count 1), the user taps pay and leaves for the payment app,
        // then comes back (count 2 with the flag set), so the flag is cleared and the record list
        // opens with subColumn.
        resumeCount++;
        // 从支付宝返回后跳转到购买记录
        if (resumeCount > 1 && openedAlipay) {
            openedAlipay = false;
            startActivity(BuyCloudRecordActivity.createIntent(getApplicationContext(), subColumn));
            finish();
        }
    }

    private void showAlipayRemindIfMissing() {
        boolean installed = AppPackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone");
        if (!installed){
            new CloudBillBuyRemindDialog().showDialog(getDialogFragmentManager(), "CloudBillBuyRemindDialog");
        }
    }
}
