/*
 * Hosts a full-screen AdvancedWebView behind a load-status view and leaves the loading to a
 * WebViewPresenter. The activity serves the presenter through WebViewView methods that hand out
 * itself, the request intent, the root layout and the web view, and that switch the status view
 * between loading, content, error and empty. The presenter is created in initView and started in
 * initData, so initView has to run first. Back presses walk the web history before closing, retry
 * reloads the current page, and a LoginPoster on EventBus is forwarded to presenter.onLogin.
 */
package com.zenvaren.shoppingguide.page.web;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.web.presenter.WebViewPresenter;
import com.zenvaren.shoppingguide.page.web.presenter.WebViewPresenterImpl;
import com.lordatix.lib_base.entity.LoginPoster;
import com.lordatix.lib_base.log.LogUtil;
import com.lordatix.lib_base.statusbar.StatusBarHelper;
import com.lordatix.lib_base.statusbar.StatusBarModeHelper;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import im.delight.android.webview.AdvancedWebView;

import im.delight.android.webview.AdvancedWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewAllActivity extends BaseActivity implements View.OnClickListener, WebViewView {

    @Bind(R.id.rl_webview_all_root)
    RelativeLayout   rlWebviewAllRoot;
    @Bind(R.id.load_status_view)
    LoadStatusView   loadStatusView;
    @Bind(R.id.web_all)
    AdvancedWebView webviewAll;

    /**
     * Null until initView; the LoginPoster handler checks for that.
     */
    private WebViewPresenter presenter;

    @Override
    public void finishPage() {
        finish( );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_all;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init comes before loadData, and both need the presenter created in initView.
        presenter.init( );
        presenter.loadData( );

        loadStatusView.setBackClickListener(v -> finishPage( ));
        setRetryListener( );

        StatusBarHelper.adjustView(this, loadStatusView, true);
    }

    @Override
    protected void onResume() {
        super.onResume( );
    }

    @Override
    protected void onPause() {
        super.onPause( );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays true when the web view takes the back key, which keeps the activity open.
        boolean handle = true;
        // back key walks the web history before leaving the page
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webviewAll.canGoBack( )) {
            goBackOrFinish( );
        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    private void goBackOrFinish() {
        if (webviewAll.canGoBack( )) {
            webviewAll.goBack( );
        } else {
            finishPage( );
        }
    }

    @Override
    protected void initParams() {
        // tag comes from the base class; a missing extra gives "_null", since string concatenation
        // writes a null as that text.
        tag = "_" + intent.getStringExtra("intent_webview_address");
    }

    @Override
    public void initView() {
        presenter = new WebViewPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @Bind fields through WebViewAllActivity$$ViewBinder; a missing view id
        // makes binding fail here.
        ButterKnife.bind(this);
        if (!EventBus.getDefault( ).isRegistered(this)) {
            EventBus.getDefault( ).register(this);
        }
        StatusBarModeHelper.setDarkMode(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy( );
        // Releases the web view once the base class has done its own teardown.
        webviewAll.destroy( );
        if (EventBus.getDefault( ).isRegistered(this)) {
            EventBus.getDefault( ).unregister(this);
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void loadData() {
        // When called through the view interface this closes the activity; the page itself is
        // loaded by presenter.loadData in initData.
        finishPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId( )) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster poster) {
        if (presenter != null) {
            LogUtil.debug("LoginPoster---->");
            presenter.onLogin( );
        }
    }

    /**
     * When black is true the status bar uses dark mode, otherwise light mode; the drawable goes on
     * the root layout either way.
     */
    public void setRootBackground(Drawable drawable, boolean black) {
        rlWebviewAllRoot.setBackground(drawable);
        if (!black) {
            StatusBarModeHelper.setLightMode(this);
        } else {
            StatusBarModeHelper.setDarkMode(this);
        }
    }

    @Override
    public WebViewAllActivity getActivity() {
        return this;
    }

    @Override
    public Intent getRequestIntent() {
        // Returns the base class's intent field, the same one initParams reads the address extra
        // from.
        return intent;
    }

    @Override
    public RelativeLayout getRootLayout() {
        return rlWebviewAllRoot;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewAll;
    }

    @Override
    public void showContent(String content) {
        // Each status call does nothing while the status view field is null.
        if (loadStatusView != null) {
            loadStatusView.showContent( );
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading( );
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError( );
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty( );
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // Retry reloads the web view's current page directly instead of going back through the
            // presenter.
            loadStatusView.setRetryClickListener(v -> {
                webviewAll.reload( );
            });
        }
    }
}
