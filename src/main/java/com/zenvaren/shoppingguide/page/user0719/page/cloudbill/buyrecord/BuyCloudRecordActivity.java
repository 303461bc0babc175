/*
 * Shows the user's cloud-bill purchase records in a pull-to-refresh list. When opened with an
 * order number, it also blocks with a dialog while the presenter checks whether that order was
 * paid. initData sets up the top bar, the list and the listeners, shows a full-screen loading
 * state, reads the order number and asks the presenter for records. The presenter answers through
 * showRecords, showLoadFailed, the loading dialog methods and markPaid. The records list is shared
 * with the adapter, so it is refilled in place rather than replaced.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter.BuyCloudRecordAdapter;
import com.lordatix.lib_base.entity.BuyCloudBillRecordBean;
import com.lordatix.lib_base.entity.EventBusBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.dialog.LoadingDialog;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 功能描述：云发单购买记录列表
 */
public class BuyCloudRecordActivity extends BaseMvpActivity implements BuyCloudRecordContract.View2 {

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipe_target)
    RecyclerView recycleView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Set by the first successful load; after that, a failed refresh keeps the shown list instead
     * of switching to the error page.
     */
    private boolean dataLoaded = false;

    /**
     * The same instance is handed to the adapter in initRecyclerView, so assigning a new list here
     * would detach it from what the adapter draws.
     */
    private ArrayList<BuyCloudBillRecordBean> records = new ArrayList<>();
    private BuyCloudRecordAdapter adapter;
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    private String orderId;//订单编号

    private LoadingDialog.LoadingDialogBuilder dialogBuilder;
    private LoadingDialog dialog;
    /**
     * Set only through markPaid, after the presenter's order sync reports a paid status.
     */
    private boolean paid;//订单支付成功

    public static Intent createIntent(Context context, String orderId){
        Intent i = new Intent(context, BuyCloudRecordActivity.class);
        i.putExtra(EXTRA_ORDER_ID, orderId);
        return i;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cloud_recors_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onBackPressed() {
        // After a confirmed payment, back posts an event on the default EventBus before finishing;
        // without an order number or payment it is an ordinary back press.
        if (!TextUtils.isEmpty(orderId) && paid ){
            //有订单且已支付成功，发送刷新事件后直接关闭
            EventBus.getDefault().post(new EventBusBean(10000));
            finish();
        } else {
            //否则直接返回
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {
        initTopBar();
        initRecyclerView();
        bindListeners();
        showLoadStatusLoading();//全屏等待加载
        // orderId must be read before the first load, because loadRecords uses it to decide
        // whether to start an order sync.
        readOrderId(getIntent());
        ((BuyCloudRecordPresenter)presenter).loadRecords(this, orderId);
    }

    /*通过intent获取到订单编号*/
    private void readOrderId(Intent i){
        // Without the extra, orderId stays null and the presenter only loads the list.
        if (i.hasExtra(EXTRA_ORDER_ID)){
            orderId = i.getStringExtra(EXTRA_ORDER_ID);
        }
    }

    /*绑定监听器*/
    private void bindListeners(){
        // Refresh and retry both reload with the same orderId; the presenter starts a sync again
        // only if it has not finished one.
        swipeToLoadLayout.setOnRefreshListener(() ->
                ((BuyCloudRecordPresenter)presenter).loadRecords(BuyCloudRecordActivity.this, orderId));

        if (loadStatusView != null){
            loadStatusView.setRetryClickListener(view ->
                    ((BuyCloudRecordPresenter)presenter).loadRecords(BuyCloudRecordActivity.this, orderId));
        }
    }

    @Override
    public void showRecords(ArrayList<BuyCloudBillRecordBean> list) {
        dataLoaded = true;
        hideLoadStatus();
        swipeToLoadLayout.setRefreshing(false);
        records.clear();
        records.addAll(list);
        // An empty result shows the empty state; otherwise the adapter redraws from the refilled
        // records.
        if (records.size() == 0) {
            if (loadStatusView != null){
            loadStatusView.showEmpty();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoadFailed() {
        swipeToLoadLayout.setRefreshing(false);
        if (loadStatusView != null){
            // Before any data has been shown, a failure swaps the loading state for the error
            // page, whose retry button reloads; after that, a failure only stops the spinner.
            if (!dataLoaded) {
                loadStatusView.showError();
            }
        }
    }

    @Override
    public void showLoadingDialog(String txt) {
        // The builder and the dialog are created on the first call and reused by later ones.
        if (dialogBuilder == null){
            dialogBuilder = new LoadingDialog.LoadingDialogBuilder(this);
        }
        dialogBuilder.setMessage(txt);
        if (dialog == null){
            dialog = dialogBuilder.create();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void markPaid() {
        paid = true;
    }

    private void initRecyclerView() {
        adapter = new BuyCloudRecordAdapter(this, records);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTopBar() {
        top_bar.setTitle("云发单");
        top_bar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
    }

    private void showLoadStatusLoading(){
        if (loadStatusView != null){
            loadStatusView.showLoading();
        }
    }

    private void hideLoadStatus(){
        if (loadStatusView != null){
            loadStatusView.hide();
        }
    }

    protected BuyCloudRecordPresenter newPresenter(){
        return new BuyCloudRecordPresenter();
    }

}
