package com.zenvaren.shoppingguide.page.index.shogakuin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.index.shogakuin.contract.DetailContract;
import com.zenvaren.shoppingguide.page.index.shogakuin.presenter.DetailPresenterImpl;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 商学院-课程详情：有地址时直接打开网页，否则按id请求详情内容
 */
public class ShogakuinDetailWebActivity extends BaseActivity implements DetailContract.DetailView {

    private static final String EXTRA_TITLE = "intent_title";
    private static final String EXTRA_URL = "intent_url";
    private static final String EXTRA_ID = "intent_id";

    private TextView tvTitle;
    private WebView webView;
    private LoadStatusView loadStatusView;
    private DetailPresenterImpl presenter;
    private String url;
    private int id;

    public static Intent createIntent(Context context, String title, String url, int id) {
        Intent intent = new Intent(context, ShogakuinDetailWebActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void initParams() {
        url = intent.getStringExtra(EXTRA_URL);
        id = intent.getIntExtra(EXTRA_ID, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shogakuin_detail_web;
    }

    @Override
    public void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_shogakuin_detail_title);
        webView = (WebView) findViewById(R.id.web_shogakuin_detail);
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        findViewById(R.id.linear_left_back).setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        presenter = new DetailPresenterImpl();
        presenter.attachView(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(intent.getStringExtra(EXTRA_TITLE));
        loadStatusView.setRetryClickListener(v -> loadData());
    }

    @Override
    protected void initListener() {
        loadData();
    }

    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            loadStatusView.showContent();
            webView.loadUrl(url);
        } else {
            presenter.loadDetail(getApplicationContext(), 1, id + "");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.linear_left_back) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showDetail(String content) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
