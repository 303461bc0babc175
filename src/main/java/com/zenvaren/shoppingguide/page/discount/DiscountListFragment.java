package com.zenvaren.shoppingguide.page.discount;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dataoke.shoppingguide.app1443381.R;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.zenvaren.shoppingguide.page.discount.presenter.DiscountListFgPresenter;
import com.zenvaren.shoppingguide.page.discount.presenter.IDiscountListFgPresenter;

/**
 * 第二件折扣-某分类的商品列表页（懒加载）
 */
public class DiscountListFragment extends BaseFragment implements DiscountListView {

    private int classifyId;
    private String pageName;
    private int pageIndex;
    private String bannerUrl;
    private String eventRoute;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoadStatusView loadStatusView;
    private RelativeLayout floatButtonLayout;
    private LinearLayout floatPositionView;
    private LinearLayout floatTotalView;
    private LinearLayout floatToTopLayout;
    private IDiscountListFgPresenter presenter;

    public static DiscountListFragment newInstance(String classifyId, String pageName, int pageIndex,
                                                   String bannerUrl, String eventRoute) {
        Bundle args = new Bundle();
        args.putInt("page_id", parseId(classifyId));
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putString("page_banner", bannerUrl);
        args.putString("page_event_route", eventRoute);
        DiscountListFragment fragment = new DiscountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_discount_list, container, false);
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        classifyId = args.getInt("page_id", -1);
        pageName = args.getString("page_name");
        pageIndex = args.getInt("page_index");
        bannerUrl = args.getString("page_banner");
        eventRoute = args.getString("page_event_route");
        refreshLayout = rootView.findViewById(R.id.swipe_discount_list);
        recyclerView = rootView.findViewById(R.id.recycler_discount_list);
        loadStatusView = rootView.findViewById(R.id.load_status_view);
        floatButtonLayout = rootView.findViewById(R.id.relative_float_btn);
        floatPositionView = rootView.findViewById(R.id.linear_float_btn_num);
        floatTotalView = rootView.findViewById(R.id.linear_float_btn_to_top);
        floatToTopLayout = rootView.findViewById(R.id.linear_float_btn_to_top);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        floatToTopLayout.setOnClickListener(v -> recyclerView.scrollToPosition(0));
        presenter = new DiscountListFgPresenter(this);
        presenter.initData();
        refreshLayout.setOnRefreshListener(() -> presenter.refreshGoods(70001));
        loadStatusView.setRetryClickListener(v -> presenter.refreshGoods(70002));
        isPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        if (isPrepared && (isVisibleToUser || pageIndex == 0) && recyclerView.getAdapter() == null) {
            presenter.refreshGoods(70002);
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public int getClassifyId() {
        return classifyId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Override
    public String getEventRoute() {
        return eventRoute;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getFloatButtonLayout() {
        return floatButtonLayout;
    }

    @Override
    public LinearLayout getFloatPositionView() {
        return floatPositionView;
    }

    @Override
    public LinearLayout getFloatTotalView() {
        return floatTotalView;
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    @Override
    public void showLoading(String message) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    public void showEmpty() {
        loadStatusView.showEmpty();
    }
}
