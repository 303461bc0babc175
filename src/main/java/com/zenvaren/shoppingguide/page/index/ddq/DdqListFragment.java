package com.zenvaren.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.google.gson.Gson;
import com.zenvaren.shoppingguide.model.RushBuyRoundBean;
import com.zenvaren.shoppingguide.page.ddq.presenter.DdqListPresenter;
import com.zenvaren.shoppingguide.page.index.ddq.contract.DdqListContract;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 咚咚抢-单个场次的商品列表
 */
public class DdqListFragment extends BaseFragment implements DdqListView, OnRefreshListener {

    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private LoadStatusView loadStatusView;
    private RelativeLayout relativeFloatBtn;
    private LinearLayout linearFloatBtnNum;
    private LinearLayout linearFloatBtnToTop;

    private RushBuyRoundBean round;
    private String eventRoute;
    private String subColumn;
    private DdqListContract presenter;

    public static DdqListFragment newInstance(RushBuyRoundBean round, String eventRoute, String subColumn) {
        Bundle args = new Bundle();
        args.putString("round_json", new Gson().toJson(round));
        args.putString("event_route", eventRoute);
        args.putString("sub_column", subColumn);
        DdqListFragment fragment = new DdqListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ddq_list, container, false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        loadStatusView = (LoadStatusView) rootView.findViewById(R.id.load_status_view);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            round = new Gson().fromJson(args.getString("round_json"), RushBuyRoundBean.class);
            eventRoute = args.getString("event_route");
            subColumn = args.getString("sub_column");
        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        swipeToLoadLayout.setOnRefreshListener(this);
        loadStatusView.setRetryClickListener(v -> presenter.refreshList(70002));
        presenter = new DdqListPresenter(this);
        presenter.initData();
        presenter.refreshList(70002);
    }

    @Override
    public void onRefresh() {
        presenter.refreshList(70001);
    }

    @Override
    public RushBuyRoundBean getRound() {
        return round;
    }

    @Override
    public String getPageName() {
        return round == null ? "" : round.getRound_show();
    }

    @Override
    public String getTopId() {
        return subColumn;
    }

    @Override
    public String getEventRoute() {
        return eventRoute;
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
    public SwipeToLoadLayout getRefreshLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getBackToTopLayout() {
        return linearFloatBtnNum;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearFloatBtnToTop;
    }

    @Override
    public void showLoading(String title) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }
}
