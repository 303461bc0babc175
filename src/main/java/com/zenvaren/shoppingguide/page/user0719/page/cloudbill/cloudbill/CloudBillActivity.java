package com.zenvaren.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.entity.MyCloudServiceInfoBean;
import com.lordatix.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.lordatix.lib_base.entity.MyGroupListBean;
import com.lordatix.lib_base.entity.SourceGroupListBean;
import com.lordatix.lib_base.entity.WxEmpowerBean;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.callback.CompletionCallback;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.adapter.BillChannelAdapter;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.ChooseSourceGroupDialog;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.WxEmpowerCloudDialog;
import com.zenvaren.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin.WxLoginCloudDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发单助手：服务信息、微信登录状态（扫码登录由服务端确认）、发单开关、微信授权、群列表、源头群、退出登录
 */
public class CloudBillActivity extends BaseMvpActivity<CloudBillPresenter> implements CloudBillContract.View2 {

    private TextView tvService;
    private TextView tvLoginStatus;
    private Switch switchSlot;
    private Switch switchWx;
    private BillChannelAdapter channelAdapter;
    private final List<MyGroupListBean> groups = new ArrayList<>();
    private String sid = "";
    private String slotId = "";
    private String wechatId = "";
    private int choosingGroup = -1;
    private boolean bindingSwitches = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloud_bill;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new CloudBillPresenter();
    }

    @Override
    protected void initViews() {
        Bundle extras = getIntent().getExtras();
        Object id = extras == null ? null : extras.get("id");
        sid = id == null ? "" : String.valueOf(id);
        findViewById(R.id.tv_cloud_bill_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_cloud_bill_records).setOnClickListener(
                v -> startActivity(new Intent(this, BuyCloudRecordActivity.class)));
        tvService = findViewById(R.id.tv_cloud_bill_service);
        tvLoginStatus = findViewById(R.id.tv_cloud_bill_login_status);
        switchSlot = findViewById(R.id.switch_cloud_bill_slot);
        switchWx = findViewById(R.id.switch_cloud_bill_wx);
        findViewById(R.id.btn_cloud_bill_login).setOnClickListener(v -> showWxLogin());
        findViewById(R.id.btn_cloud_bill_logout).setOnClickListener(v -> getPresenter().logout(getApplicationContext()));
        findViewById(R.id.tv_cloud_bill_source).setOnClickListener(v -> {
            choosingGroup = -1;
            getPresenter().loadSourceGroupList(getApplicationContext());
        });
        switchSlot.setOnCheckedChangeListener((button, checked) -> {
            if (!bindingSwitches) {
                getPresenter().setSlotStatus(getApplicationContext(), 0, checked);
            }
        });
        switchWx.setOnCheckedChangeListener((button, checked) -> {
            if (!bindingSwitches) {
                if (checked) {
                    showWxEmpower();
                } else {
                    getPresenter().setWxEmpowerStatus(getApplicationContext(), wechatId, false);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycler_cloud_bill_groups);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        channelAdapter = new BillChannelAdapter(this, groups, new BillChannelAdapter.OnChannelClickListener() {
            @Override
            public void onChooseClick(int position) {
                choosingGroup = position;
                getPresenter().loadSourceGroupList(getApplicationContext());
            }

            @Override
            public void onSwitchClick(int position, boolean selected) {
                getPresenter().setSlotStatus(getApplicationContext(), groups.get(position).getSource_id(), selected);
            }
        });
        recyclerView.setAdapter(channelAdapter);
        getPresenter().loadCloudServiceInfo(getApplicationContext());
    }

    private void showWxLogin() {
        WxLoginCloudDialog dialog = new WxLoginCloudDialog();
        Bundle args = new Bundle();
        args.putString("slotId", slotId);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "wx_login");
    }

    private void showWxEmpower() {
        WxEmpowerCloudDialog dialog = new WxEmpowerCloudDialog();
        dialog.setCallback(new CompletionCallback<String>() {
            @Override
            public void onSuccess(String doc) {
                getPresenter().setWxEmpowerStatus(getApplicationContext(), wechatId, true);
            }

            @Override
            public void onComplete() {
                setSwitch(switchWx, false);
            }
        });
        dialog.show(getSupportFragmentManager(), "wx_empower");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 扫码登录由服务端确认，回到页面时刷新登录状态
        if (!slotId.isEmpty()) {
            getPresenter().loadLoginStatus(getApplicationContext());
        }
    }

    private void setSwitch(Switch view, boolean checked) {
        bindingSwitches = true;
        view.setChecked(checked);
        bindingSwitches = false;
    }

    @Override
    public String getSid() {
        return sid;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getWechatId() {
        return wechatId;
    }

    @Override
    public void showCloudServiceInfo(MyCloudServiceInfoBean data) {
        if (data == null) {
            showLoadError();
            return;
        }
        slotId = data.getSlot_id() == null ? "" : data.getSlot_id();
        tvService.setText(data.getName() + "\n到期时间：" + data.getExpire_time());
        getPresenter().loadSlotLoginInfo(getApplicationContext());
    }

    @Override
    public void showSlotLoginInfo(MyCloudServiceLoginInfoBean data) {
        showLoginStatus(data);
        if (!wechatId.isEmpty()) {
            getPresenter().loadGroupList(getApplicationContext());
        }
    }

    @Override
    public void showLoginStatus(MyCloudServiceLoginInfoBean data) {
        boolean online = data != null && data.getStatus() == 1;
        wechatId = data == null || data.getWx_id() == null ? "" : data.getWx_id();
        tvLoginStatus.setText(online ? "微信在线：" + data.getNickname() : "微信未登录");
        setSwitch(switchSlot, data != null && data.getSlot_status() == 1);
    }

    @Override
    public void onSlotStatusChanged(boolean up) {
        showToast(up ? "已开启发单" : "已关闭发单");
    }

    @Override
    public void onSlotStatusFailed(boolean up, String message) {
        setSwitch(switchSlot, !up);
        showToast(message);
    }

    @Override
    public void showLoadError() {
        showToast("加载失败，请检查网络后重试");
    }

    @Override
    public void showGroupList(List<MyGroupListBean> list) {
        groups.clear();
        if (list != null) {
            groups.addAll(list);
        }
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showWechatAuthError(String message) {
        setSwitch(switchWx, false);
        showToast(message);
    }

    @Override
    public void showSourceGroupError(String message) {
        showToast(message);
    }

    @Override
    public void showSourceGroups(List<SourceGroupListBean> list) {
        ChooseSourceGroupDialog dialog = new ChooseSourceGroupDialog();
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) new ArrayList<>(list));
        args.putInt("id", choosingGroup >= 0 ? groups.get(choosingGroup).getSource_id() : 0);
        dialog.setArguments(args);
        dialog.setListener(new CompletionCallback<SourceGroupListBean>() {
            @Override
            public void onSuccess(SourceGroupListBean doc) {
                int groupId = choosingGroup >= 0 ? groups.get(choosingGroup).getSource_id() : 0;
                getPresenter().setSourceHeadGroup(getApplicationContext(), groupId, doc);
            }

            @Override
            public void onComplete() {
            }
        });
        dialog.show(getSupportFragmentManager(), "source_group");
    }

    @Override
    public void showWxEmpower(WxEmpowerBean wxEmpowerBean) {
        setSwitch(switchWx, true);
        getPresenter().loadGroupList(getApplicationContext());
    }

    @Override
    public void showSourceHeadGroup(SourceGroupListBean sg) {
        showToast("已设置源头群：" + sg.getName());
        getPresenter().loadGroupList(getApplicationContext());
    }

    @Override
    public void showSourceHeadError(String message) {
        showToast(message);
    }

    @Override
    public void showLogoutError(String message) {
        showToast(message);
    }

    @Override
    public void onLogoutSuccess() {
        wechatId = "";
        tvLoginStatus.setText("微信未登录");
        setSwitch(switchSlot, false);
        setSwitch(switchWx, false);
        groups.clear();
        channelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onWxStatusChanged(boolean newStatus, boolean result, String id) {
        setSwitch(switchWx, result == newStatus);
        if (!result) {
            showToast("操作失败，请稍后重试");
        }
    }
}
