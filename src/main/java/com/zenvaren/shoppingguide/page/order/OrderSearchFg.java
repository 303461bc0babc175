/*
 * Shows the outcome of an order search and lets the user claim the order. newInstance packs the
 * searched order id and a JSON result string into the arguments. initViews sets up the top bar and
 * the list, then bindSearchResults parses the JSON into one row per result plus a trailing summary
 * row whose flags come from how many results have claim equal to 1. A claim button in any row
 * opens a confirmation dialog whose positive button asks the presenter to claim the order id from
 * the arguments, and hideLoading then closes this screen and opens the order list.
 */
package com.zenvaren.shoppingguide.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.order.bean.OrderSearchItem;
import com.zenvaren.shoppingguide.page.order.adapter.OrderSearchListMultiAdapter;
import com.zenvaren.shoppingguide.page.order.contract.OrderDetailContract;
import com.zenvaren.shoppingguide.page.order.presenter.EarningsDetailPresenter;
import com.zenvaren.shoppingguide.widget.dialog.ConfirmDialog;
import com.zenvaren.shoppingguide.widget.toast.ToastUtil;
import com.lordatix.lib_base.entity.OrderSearchList;
import com.lordatix.lib_base.util.ImmersiveBarUtils;
import com.lordatix.lib_base.mvp.BaseMvpFragment;
import com.lordatix.lib_base.mvp.BasePresenter;
import com.lordatix.lib_view.topbar.QMUITopBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class OrderSearchFg extends BaseMvpFragment implements OrderDetailContract.EarningsDetailView
{

    //********************View变量********************
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.rec_order_search_list)
    RecyclerView recOrderSearchList;
    //********************View变量********************

    private OrderSearchActivity activity;
    /**
     * Argument keys written by newInstance and read back in bindSearchResults; a value stored
     * under any other key is not found.
     */
    public static String SEARCH_ORDER_ID_KEY = "search_order_id";
    public static String RESULT_STR_KEY = "result_str";
    private List<OrderSearchItem> dataList = new ArrayList<>();
    private OrderSearchListMultiAdapter adapter;
    private String orderId;
    /**
     * Gets one true entry per result whose claim is 1; its size, compared with the result count,
     * sets the summary row's flags.
     */
    private List<Boolean> claimFlags = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter()
    {
        // Must produce an EarningsDetailPresenter, because the claim dialog casts getPresenter()
        // to that type.
        return newPresenter();
    }

    /**
     * The fragment reads both values from its arguments in initViews, so it must be created
     * through this method or getArguments() would be null there.
     */
    public static OrderSearchFg newInstance(String searchOrderId, String resultStr)
    {
        OrderSearchFg fg = new OrderSearchFg();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_STR_KEY, resultStr);
        bundle.putString(SEARCH_ORDER_ID_KEY, searchOrderId);
        fg.setArguments(bundle);
        return fg;
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Both attach overloads store the host, so the reference is set whichever one the platform
        // calls; the cast throws ClassCastException unless the host is an OrderSearchActivity.
        this.activity = (OrderSearchActivity) context;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = (OrderSearchActivity) activity;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.activity = null;
    }

    protected EarningsDetailPresenter newPresenter()
    {
        return new EarningsDetailPresenter();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_order_search_result;
    }

    @Override
    protected void initViews(View rootView)
    {
        ImmersiveBarUtils.setImmersive(this.activity, topBar, false);
        // 返回注册
        topBar.addLeftBackImageButton().setOnClickListener(v ->
        {
            // A click delivered after detach finds activity null and does nothing.
            if (this.activity != null)
                this.activity.removeResultFragment();
        });
        topBar.setTitle("\u67e5\u8be2\u7ed3\u679c");

        recOrderSearchList.setLayoutManager(new LinearLayoutManager(getActivity()
                .getApplicationContext(), RecyclerView.VERTICAL, false));
        // The adapter starts on the empty dataList; bindSearchResults later swaps in the parsed
        // rows with setNewData.
        adapter = new OrderSearchListMultiAdapter(dataList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                switch (view.getId())
                {
                    // The tapped position is ignored: the dialog always claims the order id passed
                    // in the arguments, not the row's own entry.
                    case R.id.tv_order_claim://确认领回
                        showClaimDialog();
                        break;
                    default:
                        break;
                }
            }
        });
        recOrderSearchList.setAdapter(adapter);
        bindSearchResults();
    }

    private void showClaimDialog()
    {

        ConfirmDialog.PermissionDialogBuilder builder = new ConfirmDialog.PermissionDialogBuilder(this.activity);
        builder.setMessage("\u60a8\u786e\u8ba4\u8981\u5c06\u8ba2\u5355\u9886\u56de\u5bb6\u5417\uff1f");
        builder.setPositiveText("\u786e\u8ba4");
        builder.setNegativeText("\u53d6\u6d88");
        builder.setTipText("\u9886\u53d6\u8ba2\u5355\u540e\uff0c\u60a8\u5c06\u83b7\u5f97\u4f63\u91d1\u54e6~");
        builder.setNegativeListener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.setPositiveListener(new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                //领取
                ((EarningsDetailPresenter) getPresenter()).claimOrder(OrderSearchFg.this.activity.getApplicationContext(), orderId);
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        ConfirmDialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 绑定搜索结果
     */
    private void bindSearchResults()
    {
        // Runs after the adapter exists, since it ends with adapter.setNewData; orderId is kept in
        // a field for the claim dialog to use later.
        orderId = getArguments().getString(SEARCH_ORDER_ID_KEY);
        String searchRes = getArguments().getString(RESULT_STR_KEY);
        // A null or empty result string leaves the list empty.
        if (!TextUtils.isEmpty(searchRes))
        {
            Gson gson = new Gson();
            try
            {
                // TypeToken keeps the generic List<OrderSearchList> type so Gson builds typed
                // elements; malformed JSON throws and is swallowed by the catch below, again
                // leaving the list empty.
                List<OrderSearchList> res = gson.fromJson(searchRes, new TypeToken
                        <List<OrderSearchList>>()
                {
                }.getType());
                // A null or empty parse result adds nothing, not even the summary row.
                if (res != null && res.size() > 0)
                {
                    List<OrderSearchItem> searchItems = new ArrayList<>();
                    OrderSearchItem summaryItem = new OrderSearchItem();
                    for (OrderSearchList orderSearchList : res)
                    {
                        OrderSearchItem orderSearchItem = new OrderSearchItem();
                        // Only an exact 1 counts as claimed; any other value adds no flag.
                        if (orderSearchList.getClaim() == 1)
                        {
                            claimFlags.add(true);
                        }
                        orderSearchItem.setItemType(OrderSearchItem.TYPE_ITEM);
                        orderSearchItem.setOrderSearchList(orderSearchList);
                        searchItems.add(orderSearchItem);
                    }
                    summaryItem = new OrderSearchItem();
                    summaryItem.setItemType(OrderSearchItem.TYPE_SUMMARY);
                    // Worked example: 3 results with claim 1, 1, 0 give 2 flags, so anyClaimed is
                    // true and allClaimed false; with 1, 1, 1 both are true; with none, both stay
                    // false. The summary is appended last, giving 4 rows.
                    if (claimFlags != null && claimFlags.size() > 0)
                    {
                        summaryItem.setAnyClaimed(true);
                        if (claimFlags.size() == res.size())
                        {
                            summaryItem.setAllClaimed(true);
                        }
                    }
                    searchItems.add(summaryItem);
                    adapter.setNewData(searchItems);
                }

            } catch (Throwable throwable)
            {
            }
        }
    }


    @Override
    public void showLoading()
    {

    }

    @Override
    public void hideLoading()
    {
        // Closes the search screen, starts the order list from the same activity, then toasts
        // through showText; it dereferences activity, so it only works while the fragment is
        // attached.
        this.activity.finish();
        this.activity.startActivity(OrderListActivity.newIntent(this.activity));
        showText("\u8ba2\u5355\u5df2\u9886\u53d6\u6210\u529f~");
    }

    @Override
    public void showError(String msg)
    {

    }

    @Override
    public void onError(Throwable throwable)
    {

    }

    @Override
    public void showText(String msg)
    {
        ToastUtil.showShort(msg);
    }
}
