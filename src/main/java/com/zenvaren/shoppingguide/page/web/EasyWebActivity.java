/*
 * Shows a web page through AgentWeb, with a configurable top bar, pull-to-refresh, a load-status
 * view and optional sharing. initView reads an IntentDataBean from the launching intent. It sets
 * up the top bar from the bean's type and creates the CusMiddlewareClientLoad. That client's web
 * and chrome clients are later handed to AgentWeb, and initWebView binds it to the status view and
 * the swipe layout. Pull-to-refresh and the retry button both go through reloadPage. When sharing
 * is enabled, a top-bar button fetches share info from the server, and handleShareData then opens
 * a platform picker.
 */
package com.zenvaren.shoppingguide.page.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.config.AppConfig;
import com.zenvaren.shoppingguide.page.web.custom.CusAgentWebSettings;
import com.zenvaren.shoppingguide.page.web.custom.CusMiddlewareChromeClientJs;
import com.zenvaren.shoppingguide.page.web.custom.CusMiddlewareClientLoad;
import com.zenvaren.shoppingguide.page.web.custom.SwipeWebLayout;
import com.zenvaren.shoppingguide.page.web.custom.UrlWebViewClient;
import com.zenvaren.shoppingguide.util.cache.ClipboardHelper;
import com.zenvaren.shoppingguide.util.net.WebUtils;
import com.zenvaren.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.display.DensityUtils;
import com.lordatix.lib_base.display.StatusBarUtils;
import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.WebViewSpeSubShareBean;
import com.lordatix.lib_net.api.ApiManager;
import com.lordatix.lib_net.api.RequestParams;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;
import com.lordatix.lib_view.web.BaseAgentWebActivity;
import com.lordatix.share.ShareManager;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 简单Web页面
 */
public class EasyWebActivity extends BaseAgentWebActivity {

    //Views
    private SwipeToLoadLayout swipeLayout;
    /**
     * getWebLayout creates this, and initWebView reads its swipe layout, so getWebLayout must run
     * before initWebView.
     */
    private SwipeWebLayout webLayout = null;
    private QMUITopBar topBar;
    private LinearLayout titleLayout;
    private LoadStatusView loadStatusView;

    //多加载状态的client
    private CusMiddlewareClientLoad clientLoad;

    // Var
    private boolean hideTopBar;
    /**
     * When true, setTitle replaces the top-bar title with the loaded page's title.
     */
    private boolean titleFromPage;
    /**
     * Only types 5 and 19 set this, and it adds the share button to the top bar.
     */
    private boolean showShare;
    /**
     * Stays null when the launching intent lacks the "intent_data_bean" extra, and getUrl then
     * returns an empty string.
     */
    private IntentDataBean intentData;

    /**
     * @param context 上下文
     * @return Intent
     */
    public static Intent newIntent(Context context, IntentDataBean dataBean) {
        // loadIntentData reads this back with getSerializableExtra under the same key.
        Intent intent = new Intent(context, EasyWebActivity.class);
        intent.putExtra("intent_data_bean", dataBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_easy_activity;
    }

    @Nullable
    @Override
    protected IWebLayout getWebLayout() {
        webLayout = new SwipeWebLayout(this);
        return webLayout;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to step back through page history. The
        // activity's default handling runs only if AgentWeb does not consume it.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initView() {
        titleLayout = (LinearLayout) findViewById(R.id.linear_title_base);
        topBar = (QMUITopBar) findViewById(R.id.top_bar);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        webContainer = (LinearLayout) findViewById(R.id.linear_container);
        // intentData must be loaded before setupTopBar, which reads it to choose the bar's mode.
        loadIntentData(getIntent());
        setupTopBar();
        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloadPage();
            }
        });
        // clientLoad must exist before initWebView and the getExtraMiddleware methods, which all
        // dereference it.
        clientLoad = new CusMiddlewareClientLoad(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        WebUtils.prepareUrl(getApplicationContext(), getUrl());
    }

    private void reloadPage() {
        // Used by both the retry button and pull-to-refresh. It clears the cache, resets the
        // client's error flag, prepares the URL again and then reloads it.
        agentWeb.clearWebCache();
        clientLoad.hasLoadError = false;
        WebUtils.prepareUrl(getApplicationContext(), getUrl());
        agentWeb.getUrlLoader().loadUrl(getUrl());
    }

    @Override
    protected void initWebView(View view) {
        // The swipe layout comes from the SwipeWebLayout created in getWebLayout.
        swipeLayout = webLayout.getSwipeLayout();
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadPage();
            }
        });
        // Binding the status view and swipe layout here lets the load client update them as the
        // page loads.
        clientLoad.bindViews(getUrl(), loadStatusView, swipeLayout);
    }

    private void loadIntentData(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("intent_data_bean")) {
                intentData = (IntentDataBean) intent.getSerializableExtra("intent_data_bean");
            }
        }
    }

    private void setupTopBar() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(getApplicationContext());
        // The top padding equals the status bar height, which keeps the title area below the
        // status bar.
        titleLayout.setPadding(0, statusBarHeight, 0, 0);
        if (intentData != null) {
            // Types not listed keep the defaults: bar shown, no page title, no share button. For
            // example, type 11 with an empty title hides the bar and sets titleFromPage. Type 5
            // shows the bar, always takes the page title and adds the share button.
            switch (intentData.getType()) {
                case -100:
                    hideTopBar = false;
                    titleFromPage = TextUtils.isEmpty(intentData.getTitle());
                    break;
                case 4:
                case 11:
                case 15:
                case 18:
                    hideTopBar = true;
                    titleFromPage = TextUtils.isEmpty(intentData.getTitle());
                    break;
                case 5:
                case 19:
                    hideTopBar = false;
                    titleFromPage = true;
                    showShare = true;
                    break;
            }
        }

        if (hideTopBar) {
            topBar.setVisibility(View.GONE);
        } else {
            topBar.addLeftBackImageButton().setOnClickListener((view) -> finish());
            topBar.setVisibility(View.VISIBLE);
            // The initial title is the bean's title, or an empty string when it has none; setTitle
            // may later overwrite it.
            topBar.setTitle(TextUtils.isEmpty(intentData.getTitle()) ? "" : intentData.getTitle());
            if (showShare) {
                topBar.addRightImageButton(R.drawable.icon_title_web_share, R.id.qmui_topbar_item_right_menu1).setOnClickListener((view) -> {
                    requestShareData();
                });
            }
        }

    }

    //请求分享数据
    private void requestShareData() {
        Map<String, String> paramsMaps = new HashMap<>();
        // The page URL is sent both as "url" and as "jumpValue", and the type goes as its decimal
        // string in "jumpType".
        paramsMaps.put("url", intentData.getUrl());
        paramsMaps.put("jumpValue", intentData.getUrl());
        paramsMaps.put("jumpType", intentData.getType() + "");
        paramsMaps.put("scheme", AppConfig.SCHEME);
        // The request runs on the IO scheduler and delivers on the main thread, so handleShareData
        // can show UI. onError is empty, so a failed request shows nothing.
        ApiManager.INSTANCE
                .getWebShareInfo(RequestParams.create(paramsMaps,
                        getApplicationContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleShareData((BaseResult<WebViewSpeSubShareBean>) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleShareData(BaseResult<WebViewSpeSubShareBean> response) {
        // A response without data does nothing. An empty topic name shows a toast instead of the
        // dialog. A missing description is passed as a single space.
        if (response.getData() != null) {
            WebViewSpeSubShareBean shareBean = response.getData();
            if (!TextUtils.isEmpty(shareBean.getTopicName())) {
                showShareDialog(shareBean.getTopicName(), shareBean.getTopicLink(),
                        TextUtils.isEmpty(shareBean.getTopicDescription()) ? " " : shareBean.getTopicDescription());
            } else {
                ToastUtil.showShort("");
            }
        }
    }

    /**
     * 显示分享页面
     */
    private void showShareDialog(final String TITLE, final String URL, final String CONTENT) {
        CommonShareDialogFragment shareDialogFragment = CommonShareDialogFragment.newInstance();
        shareDialogFragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        shareDialogFragment.setShareListener(new CommonShareDialogFragment.ShareListener() {
            @Override
            public void onShareTypeSelected(int type) {
                // The thumbnail is decoded from the app icon on each selection and used for every
                // platform.
                Bitmap thumb = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.icon);
                // Codes 1, 2 and 7 share a web page to QQ, WeChat and WeChat Moments. Code 3 posts
                // title, URL and thumbnail to Sina. Code 4 copies text to the clipboard. Any other
                // code does nothing.
                switch (type) {
                    case 1:
                        ShareManager.getInstance().shareWebPage(EasyWebActivity.this, SHARE_MEDIA.QQ,
                                URL, TITLE, CONTENT,
                                thumb, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;
                    case 2:
                        ShareManager.getInstance().shareWebPage(EasyWebActivity.this, SHARE_MEDIA.WEIXIN,
                                URL, TITLE, CONTENT,
                                thumb, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                    }
                                });
                        break;
                    case 3:
                        ShareManager.getInstance().shareTextAndBitmapToSina(EasyWebActivity.this, TITLE, URL, thumb);
                        break;
                    case 4:
                        ClipboardHelper.copyToClipboard(CONTENT + URL);
                        ToastUtil.showShort("");
                        break;
                    case 7:
                        ShareManager.getInstance().shareWebPage(EasyWebActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE,
                                URL, TITLE, CONTENT,
                                thumb, new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {

                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {

                                    }
                                });
                        break;
                }

            }
        });
    }

    @Override
    protected void setTitle(WebView view, String title) {
        //重置webview中心的标题
        if (titleFromPage && !TextUtils.isEmpty(title)) {
            // Titles longer than 10 characters keep their first 10 and gain "...". A 14-character
            // title becomes 13 characters, while a 10-character title stays unchanged.
            String showTitle = title.length() > 10 ? title.substring(0, 10).concat("...") : title;
            topBar.setTitle(showTitle);
        }
    }

    @Override
    protected IAgentWebSettings getAgentWebSettings() {
        return new CusAgentWebSettings(this);
    }

    @NonNull
    @Override
    protected ViewGroup getAgentWebParent() {
        return null;
    }

    @NonNull
    @Override
    protected MiddlewareWebChromeBase getMiddlewareWebChrome() {
        return new CusMiddlewareChromeClientJs(this, getUrl()) {
        };
    }

    @NonNull
    @Override
    protected MiddlewareWebChromeBase getExtraMiddlewareWebChrome() {
        // The load client's chrome client is added as extra middleware, so it receives page events
        // alongside the JS chrome client.
        return clientLoad.webChromeClient;
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase getMiddlewareWebClient() {
        return new UrlWebViewClient(this) {
        };
    }

    @NonNull
    @Override
    protected MiddlewareWebClientBase getExtraMiddlewareWebClient() {
        // Likewise, the load client's web client joins the URL client, which lets it track load
        // success and failure for the status view.
        return clientLoad.webClient;
    }

    public void setTitleBackground(Drawable drawable, boolean isLightStatusFont) {
        titleLayout.setBackground(drawable);
        // false selects dark status-bar icons, and true selects light ones.
        if (!isLightStatusFont) {
            StatusBarUtils.setDarkStatusFont(this);
        } else {
            StatusBarUtils.setLightStatusFont(this);
        }
    }

    @Nullable
    @Override
    protected String getUrl() {
        // Each call also runs WebUtils.prepareUrl on the intent's URL, and the method returns an
        // empty string when no IntentDataBean was passed.
        WebUtils.prepareUrl(getApplicationContext(), intentData != null ? intentData.getUrl() : "");
        return intentData != null ? intentData.getUrl() : "";
    }
}
