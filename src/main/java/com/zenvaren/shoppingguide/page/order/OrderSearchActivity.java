package com.zenvaren.shoppingguide.page.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_base.mvp.BaseMvpActivity;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.zenvaren.shoppingguide.page.order.contract.OrderSearchContract;
import com.zenvaren.shoppingguide.page.order.presenter.OrderSearchPresenter;

import java.util.List;

/**
 * 订单查询：输入订单号查询，结果/无结果以 Fragment 覆盖显示
 */
public class OrderSearchActivity extends BaseMvpActivity<OrderSearchPresenter>
        implements OrderSearchContract.OrderSearchView {

    private EditText edtOrderId;
    private String orderId = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderSearchActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new OrderSearchPresenter();
    }

    @Override
    protected void initViews() {
        edtOrderId = findViewById(R.id.edt_order_search_input);
        findViewById(R.id.tv_order_search_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_order_search_submit).setOnClickListener(v -> search());
        edtOrderId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        orderId = edtOrderId.getText().toString().trim();
        if (orderId.isEmpty()) {
            showToast("请输入订单编号");
            return;
        }
        getPresenter().requestSearch(getApplicationContext(), orderId);
    }

    @Override
    public void showSearchResult(List<OrderSearchList> orderSearchLists) {
        showResultFragment(OrderSearchFg.newInstance(orderId, new Gson().toJson(orderSearchLists)));
    }

    @Override
    public void showNoData() {
        showResultFragment(OrderSearchNoFg.newInstance(orderId));
    }

    private void showResultFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_order_search_result, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 关闭结果页，回到输入框
     */
    public void removeResultFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.layout_order_search_result);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentById(R.id.layout_order_search_result) != null) {
            removeResultFragment();
        } else {
            super.onBackPressed();
        }
    }
}
