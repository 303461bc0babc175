/*
 * Screen that lists purchasable cloud services and runs a purchase. initData reads the service id
 * from the intent, binds the list and listeners, then asks BuyCloudBillPresenter for the list,
 * which answers through showServiceList or showLoadError. Tapping a row reaches onValue, which
 * confirms through a dialog and starts buyCloudService. showBuyResult then either finishes here
 * for a free service or opens BuyCloudBillWebActivity with a payment link.
 */
package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.zenvaren.shoppingguide.callback.ValueCallback;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter.CloudServiceListAdapter;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.AlreadyBuyCloudDialog;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.SureBuyDialog;
import com.zenvaren.shoppingguide.util.login.AppPackageUtil;
import com.zenvaren.shoppingguide.util.navigate.IntentNavigator;
import com.lordatix.lib_base.entity.CloudServiceListBean;
import com.lordatix.lib_base.entity.EventBusBean;
import com.lordatix.lib_base.entity.IntentDataBean;
import com.lordatix.lib_base.entity.MyCloudServiceBuyBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_base.prefs.UserUtils;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.lordatix.lib_view.topbar.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 购买云账单
 */

public class BuyCloudBillActivity extends BaseMvpActivity implements ValueCallback<CloudServiceListBean>, BuyCloudBillContract.View2 {

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;
    @Bind(R.id.buy_record_layout)
    LinearLayout buy_record_layout;
    @Bind(R.id.recycleView)
    RecyclerView recyclerView;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.days_text)
    TextView days_text;

    private CloudServiceListAdapter adapter;
    /**
     * Same list instance the adapter holds; showServiceList clears and refills it so
     * notifyDataSetChanged sees the new rows.
     */
    private List<CloudServiceListBean> serviceList = new ArrayList<>();
    /**
     * Stays 0 when the intent carries no "id" extra, and 0 is then sent as the service id.
     */
    private int cloudServiceId;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter; the casts elsewhere in this class to BuyCloudBillPresenter
        // rely on the object being of that type.
        return newPresenter();
    }

    protected BuyCloudBillPresenter newPresenter() {
        return new BuyCloudBillPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cloud_bill;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent.hasExtra("id")) {
            cloudServiceId = intent.getIntExtra("id", 0);
        }
        // Order matters: the id must be read before loadServiceList, which asks getServiceId, and
        // the adapter must exist before the list can arrive in showServiceList.
        initTopBar();
        initAdapter();
        initListeners();
        load_status_view.showLoading();
        ((BuyCloudBillPresenter) presenter).loadServiceList(this);
    }

    @Override
    public int getServiceId() {
        return cloudServiceId;
    }

    @Override
    public void showServiceList(List<CloudServiceListBean> list) {
        // A null list shows the empty state; a non-null but empty list still switches to content,
        // with no rows.
        if (list != null) {
            serviceList.clear();
            serviceList.addAll(list);
            adapter.notifyDataSetChanged();
            load_status_view.showContent();
        } else {
            load_status_view.showEmpty();
        }
    }

    @Override
    public void showLoadError() {
        load_status_view.showError();
    }

    @Override
    public void showBuyResult(MyCloudServiceBuyBean data, boolean isFree) {
        hideLoadingDialog();
        if (isFree){
            buySuccess();
        }else{
            // The payment link gets the order number and auth token as query parameters, e.g. link
            // L, order A1 and token T give L?orderNumber=A1&authToken=T.
            String orderNumber = data.getOrder_number();
            String token = UserUtils.getAuthToken(getApplicationContext());
            String link = data.getLink() + "?orderNumber=" + orderNumber + "&authToken=" + token;
            IntentDataBean dataBean = new IntentDataBean(data.getTitle(), -100, link, data.getOrder_number());
            IntentNavigator.openBuyCloudBillWeb(this, false, null, dataBean);
            // Only finishes when the payment app package is installed; otherwise this screen stays
            // open beneath the web page.
            if (AppPackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone")) finish();
        }
    }

    private void buySuccess() {
        showToast("购买云发单服务成功");
        // Posts an EventBusBean with code 10000 on the default bus before closing, for subscribers
        // registered elsewhere.
        EventBus.getDefault().post(new EventBusBean(10000));
        finish();
    }

    @Override
    public void showBuyError(String e) {
        hideLoadingDialog();
        showToast("购买云发单服务失败，原因：" + e);
    }

    private void initAdapter() {
        adapter = new CloudServiceListAdapter(this, serviceList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onValue(CloudServiceListBean serviceBean) {
        // Only a row already bought with price 0 shows the already-bought dialog; every other
        // case, including a free row not yet bought, goes through the confirm dialog. For example
        // price 0 and is_buy 0 confirms, then buys with isFree true, and showBuyResult skips the
        // payment page.
        if (serviceBean.getIs_buy() == 1 && serviceBean.getPrice() == 0) {
            new AlreadyBuyCloudDialog().showDialog(getDialogFragmentManager(), "AlreadyBuyCloudDialog");
        } else {
            SureBuyDialog dialog = new SureBuyDialog();
            Bundle bundle = new Bundle();
            bundle.putString("name", serviceBean.getTitle());
            bundle.putDouble("price", serviceBean.getPrice());
            bundle.putString("describe", serviceBean.getDescribe());
            dialog.setArguments(bundle);
            dialog.setCallback(new CompletionCallback<String>() {
                @Override
                public void onSuccess(String content) {
                    // The loading dialog is hidden again in showBuyResult or showBuyError.
                    showLoadingDialog();
                    ((BuyCloudBillPresenter) presenter).buyCloudService(BuyCloudBillActivity.this, serviceBean.getId(), serviceBean.getPrice() == 0);
                }

                @Override
                public void onComplete() {
                }
            });
            dialog.showDialog(getDialogFragmentManager(), "SureBuyDialog");
        }
    }

    private void initListeners() {
        // Retry repeats the same list request as initData.
        load_status_view.setRetryClickListener(v -> ((BuyCloudBillPresenter) presenter).loadServiceList(this));
        buy_record_layout.setOnClickListener(v -> startActivity(new Intent(this, BuyCloudRecordActivity.class)));
    }

    private void initTopBar() {
        top_bar.setTitle("购买服务");
        top_bar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String serviceDay = getIntent().getStringExtra("days");
        // An empty or missing "days" extra shows "0天" after the label.
        days_text.setText("剩余使用有效期：" + (TextUtils.isEmpty(serviceDay) ? "0天" : serviceDay));
    }

}
