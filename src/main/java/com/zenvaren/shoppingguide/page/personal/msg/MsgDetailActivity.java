/*
 * Shows one message's detail page in an AdvancedWebView under the fixed title "消息详情", with
 * pull-to-refresh switched off. initParams builds tag from the intent extra
 * "intent_webview_address". initView creates MessageDetailPresenterImpl, which initData needs
 * before calling presenter.init and loadDetail. The presenter reaches the activity, its intent and
 * the web view through the MsgDetailView getters. The back key steps through web history while
 * there is any, and the title-bar button finishes via loadData. Retry reloads the web view, and
 * onDestroy destroys it.
 */
package com.zenvaren.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.msg.presenter.MessageDetailPresenter;
import com.zenvaren.shoppingguide.page.personal.msg.presenter.MessageDetailPresenterImpl;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

import im.delight.android.webview.AdvancedWebView;

public class MsgDetailActivity extends BaseActivity implements View.OnClickListener, MsgDetailView {

    private MessageDetailPresenter presenter;

    @Bind(R.id.layout_title_message)
    LinearLayout layout_title_message;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.tv_top_title)
    TextView tv_top_title;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    AdvancedWebView webviewMsg;

    @Override
    public void loadData() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_message_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //透明状态栏
        ImmersiveBarUtils.setImmersiveBarCompat(this, layout_title_message, false);

        tv_top_title.setText("消息详情");

        linear_left_back.setOnClickListener(this);

        setRetryAction();
        // The swipe layout stays in place, but pulling no longer refreshes. The page reloads only
        // through the retry action.
        mSwipeToLoadLayout.setRefreshEnabled(false);

        presenter.init();
        presenter.loadDetail();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // The back key is consumed only while the web view has history. Every other key, and back
        // with no history, goes to super, and its result is returned.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewMsg.canGoBack()) {
            // canGoBack was just true, so goBackOrFinish takes its goBack branch here.
            goBackOrFinish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    private void goBackOrFinish() {
        if (webviewMsg.canGoBack()) {
            webviewMsg.goBack();
        } else {
            loadData();
        }
    }

    @Override
    protected void initParams() {
        // tag is "_" followed by the address. For example, "abc" gives "_abc", and a missing extra
        // gives null, which concatenates to "_null".
        String url = intent.getStringExtra("intent_webview_address");
        tag = "_" + url;
    }

    @Override
    public void initView() {
        presenter = new MessageDetailPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding through MsgDetailActivity$$ViewBinder fills the @Bind fields that initData,
        // onKeyDown and onDestroy dereference.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after super.onDestroy, so its resources are released when the
        // screen ends.
        webviewMsg.destroy();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_left_back:
                // The title-bar back button closes the screen directly, without stepping through
                // web history as the back key does.
                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        // Returns the same intent that initParams reads the page address from.
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewMsg;
    }

    @Override
    public void showLoading(String msg) {
        if (null != loadStatusView)
            loadStatusView.showLoading();
    }

    @Override
    public void showContent() {
        if (null != loadStatusView)
            loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable e) {
        if (null != loadStatusView)
            loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        if (null != loadStatusView)
            loadStatusView.showEmpty();
    }

    @Override
    public void setRetryAction() {
        if (null != loadStatusView)
            loadStatusView.setRetryClickListener(view ->
                    webviewMsg.reload());
    }

}
