package com.zenvaren.shoppingguide.page.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordatix.lib_base.entity.IntentDataBean;
import com.zenvaren.shoppingguide.util.web.WebUtils;

/**
 * 首页网页栏目：在页内打开 intent_data_bean 的地址，返回键先回退网页历史
 */
public class EasyWebFragment extends Fragment {

    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Bundle args = getArguments();
        IntentDataBean dataBean = args == null ? null : (IntentDataBean) args.getSerializable("intent_data_bean");
        if (dataBean != null && dataBean.getUrl() != null) {
            webView.loadUrl(WebUtils.processUrl(dataBean.getUrl()));
        }
        return webView;
    }

    /**
     * @return 已处理（回退了一页网页历史）时返回 true
     */
    public boolean onKeyBack(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
