/*
 * Shows a Pin product web page in an AdvancedWebView inside a pull-to-refresh layout, with a title
 * bar, a progress bar and a load-status view. The activity acts as a passive view: it creates a
 * PinWebPresenterImpl, exposes its widgets through the PinWebView getters, and forwards refresh,
 * retry and first-load requests to the presenter. Back navigation first walks the WebView history;
 * otherwise loadData finishes the activity, closing the page instead of loading anything.
 */
package com.zenvaren.shoppingguide.page.pin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.pin.presenter.PinWebPresenter;
import com.zenvaren.shoppingguide.page.pin.presenter.PinWebPresenterImpl;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import im.delight.android.webview.AdvancedWebView;

/**
* @desc Pin WebView页面
*/
public class PinWebActivity extends BaseActivity
        implements View.OnClickListener, OnRefreshListener, PinWebView {

    @Bind (R.id.img_pin_web_title)
    ImageView img_pin_web_title;
    @Bind (R.id.tv_pin_web_title)
    TextView tv_pin_web_title;
    @Bind (R.id.linear_pin_web_back)
    LinearLayout linear_pin_web_back;
    @Bind (R.id.progress_webview_ad)
    ProgressBar progressWebViewAd;
    @Bind (R.id.load_status_view)
    LoadStatusView loadStatusView;
    // 下拉刷新组件
    @Bind (R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    // 滚动组件
    @Bind (R.id.swipe_target)
    AdvancedWebView webViewPin;
    // Pin商品Web页逻辑管理
    private PinWebPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the views bound and the presenter built in initView; if either is missing, these
        // calls throw NullPointerException. initWebView is called before the first loadPinPage.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        presenter.initWebView();
        presenter.loadPinPage();
        linear_pin_web_back.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.trackPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // The back key is consumed only while the WebView has history; otherwise it falls through
        // to the base Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewPin.canGoBack()) {
            result = true;
            goBackOrClose();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /* 点击物理返回键时，如果存在上一页则返回上一页，否则关闭当前Activity */
    private void goBackOrClose() {
        // The only caller checks canGoBack first, so the finish branch runs only if the history
        // changed between the two checks.
        if (webViewPin.canGoBack()){
            webViewPin.goBack();
        }else{
            loadData();
        }
    }

    @Override
    protected void initParams() {
        tag = "";
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its PinWebView and reaches the widgets through
        // the getters below.
        presenter = new PinWebPresenterImpl(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, and the annotated fields stay null until this line has
        // run.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_pin_web_back:
                loadData();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base teardown, and it must not be touched after this.
        webViewPin.destroy();
    }


    // ################### 自实现WebView方法 ################### //

    @Override
    public Activity getActivity() {
        // The getters in this section hand the presenter this activity, the inherited intent field
        // and the bound widgets; the widget getters return null before binding.
        return this;
    }

    @Override
    public Intent getIntentData() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webViewPin;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public TextView getTitleView() {
        return tv_pin_web_title;
    }

    @Override
    public ImageView getTitleImage() {
        return img_pin_web_title;
    }

    @Override
    public void loadData() {
        // Here loadData only finishes the activity; both the header back button and goBackOrClose
        // use it to close the page.
        finish();
    }

    // ################### 自实现WebView方法 ################### //

    // ################### PinWebView实现方法 ################### //


    @Override
    public void onRefresh() {
        // The pull gesture is forwarded to presenter.refreshPage.
        presenter.refreshPage();
    }

    @Override
    public void showLoading(String message) {
        // Each state method checks loadStatusView for null, so calls made before binding or after
        // unbind clears the fields are ignored.
        if (loadStatusView != null){
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null){
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null){
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null){
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryAction() {
        if (loadStatusView != null){
            // Tapping retry on the status view calls loadPinPage again, the same call initData
            // makes for the first load.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadPinPage();
                }
            });
        }
    }

    // ################### PinWebView实现方法 ################### //

}
