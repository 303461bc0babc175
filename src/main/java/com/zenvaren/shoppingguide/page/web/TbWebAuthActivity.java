package com.zenvaren.shoppingguide.page.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.web.presenter.WebPresenter;
import com.zenvaren.shoppingguide.page.web.presenter.WebPresenterImpl;

/**
 * 淘宝授权网页
 */
public class TbWebAuthActivity extends AppCompatActivity implements WebPageView {

    private WebView webView;
    private ProgressBar progressBar;
    private SwipeRefreshLayout refreshLayout;
    private View errorView;
    private WebPresenter presenter;

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, TbWebAuthActivity.class);
        intent.putExtra("intent_webview_address", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tb_web_auth);
        webView = findViewById(R.id.web_tb_auth);
        progressBar = findViewById(R.id.progress_tb_auth);
        refreshLayout = findViewById(R.id.swipe_tb_auth);
        errorView = findViewById(R.id.tv_tb_auth_error);
        findViewById(R.id.tv_tb_auth_back).setOnClickListener(v -> finish());
        refreshLayout.setOnRefreshListener(() -> presenter.reload2());
        errorView.setOnClickListener(v -> presenter.reload2());
        presenter = new WebPresenterImpl(this);
        presenter.init();
        presenter.load();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Intent getHostIntent() {
        return getIntent();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void showContent() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError(Throwable throwable) {
        refreshLayout.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
    }
}
