/*
 * Shows the share question page: a top bar with a back button and title above a web view.
 * initEventAndData styles the status bar, wires the bar and asks ShareTextPresenterImpl to load
 * the text, passing this activity as the QuestionView. The presenter answers through showContent,
 * which URL-decodes the text and loads it into the web view as HTML.
 */
package com.zenvaren.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.detail.contract.ShareTextContract;
import com.zenvaren.shoppingguide.page.detail.presenter.ShareTextPresenterImpl;
import com.zenvaren.shoppingguide.util.common.HtmlBuilder;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.display.StatusBarUtils;
import com.lordatix.lib_view.topbar.QMUITopBar;

import im.delight.android.webview.AdvancedWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GoodsShareQuestionActivity extends BaseMvpActivity
        implements ShareTextContract.QuestionView {

    // 标题栏
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.ad_webview_qs)
    AdvancedWebView webContent;

    /**
     * The presenter comes from createPresenter; the cast in initEventAndData relies on
     * getPresenter returning this object.
     */
    @Override
    protected BasePresenter buildPresenter() {
        return createPresenter();
    }

    // 启动
    public static Intent newIntent(Context context) {
        Intent mIntent = new Intent();
        mIntent.setClass(context, GoodsShareQuestionActivity.class);
        return mIntent;
    }

    // 创建Presenter
    protected ShareTextPresenterImpl createPresenter() {
        return new ShareTextPresenterImpl();
    }

    // 初始化
    @Override
    protected void initEventAndData() {
        StatusBarUtils.setStatusBarColor(this, -1);
        StatusBarUtils.applyStatusBarMode(this);
        // The back button only closes this page.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.app_title_shere_question));
        ((ShareTextPresenterImpl) getPresenter()).loadShareText(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_share_list_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 显示加载内容
    @Override
    public void showContent(String data) {
        // Null or empty data is ignored, so the web view keeps what it already shows.
        if (!TextUtils.isEmpty(data)) {
            try {
                // URL decoding turns "%3Cp%3E" into "<p>" and "+" into a space.
                data = URLDecoder.decode(data, "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If decoding fails, the still-encoded text is loaded as it is.
                e.printStackTrace();
            }
            // HtmlBuilder wraps the decoded fragment before the web view renders it.
            webContent.loadHtml(HtmlBuilder.wrapQuillEditorContent(data));
        }
    }
}
