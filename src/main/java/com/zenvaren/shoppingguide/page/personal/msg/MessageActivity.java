/*
 * Shows a pull-to-refresh message list titled "消息" and hands the loading to a MessagePresenter.
 * initView must create the presenter before initData runs, because initData calls presenter.init
 * and then loadMessages(70002). A pull-down calls loadMessages(70001), and the status view's retry
 * repeats 70002. The presenter reaches the list widgets through the MessageView getters and
 * reports progress through the show methods, which switch the LoadStatusView.
 */
package com.zenvaren.shoppingguide.page.personal.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.base.BaseActivity;
import com.zenvaren.shoppingguide.page.personal.msg.presenter.MessagePresenter;
import com.zenvaren.shoppingguide.page.personal.msg.presenter.MessagePresenterImpl;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class MessageActivity extends BaseActivity implements OnRefreshListener, MessageView {

    /*标题*/
    private String title = "Title";

    private MessagePresenter presenter;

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
    BetterRecyclerView swipe_target;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its MessageView, so it holds a reference to it.
        presenter = new MessagePresenterImpl(this);
    }

    @Override
    public void loadData() {
        // Calling loadData closes this screen. onClick routes the title-bar back button here.
        finish();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //透明状态栏
        ImmersiveBarUtils.setImmersiveBar(this, layout_title_message, false);

        title = "消息";
        tv_top_title.setText(title);
        linear_left_back.setOnClickListener(this);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Registers retry before the first load, so a failed first load can already be retried.
        setRetryAction();

        // init runs before the first loadMessages, in that order.
        presenter.init();
        // 70002: first load
        presenter.loadMessages(70002);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the title-bar back button is handled; clicks on other views are ignored.
            case R.id.linear_left_back:
                loadData();
                break;
            default:
                break;
        }
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        // A pull-down passes 70001, while the first load and retry pass 70002.
        presenter.loadMessages(70001);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return swipe_target;
    }

    @Override
    public void showLoading(String msg) {
        // The null check skips the call when loadStatusView was never bound or has been cleared by
        // the binder's unbind. The same guard appears in the other show methods.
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
                    presenter.loadMessages(70002));
    }
}
