package com.zenvaren.shoppingguide.page.index.ddq;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.ddq.presenter.DdqActivityPresenter;
import com.zenvaren.shoppingguide.page.index.ddq.contract.DdqActivityContract;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

/**
 * 首页底部Tab-咚咚抢：场次指示器 + 每个场次的商品列表
 */
public class IndexDdqNewFragment extends BaseFragment implements DdqActivityView {

    private RecyclerView recyclerIndicator;
    private View linearIndicatorBase;
    private ViewPager viewPager;
    private LoadStatusView loadStatusView;
    private DdqActivityContract presenter;

    public static IndexDdqNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexDdqNewFragment fragment = new IndexDdqNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean onKeyBack(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new, container, false);
        recyclerIndicator = (RecyclerView) rootView.findViewById(R.id.recycler_ddq_indicator);
        linearIndicatorBase = rootView.findViewById(R.id.linear_ddq_indicator_base);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_ddq);
        loadStatusView = (LoadStatusView) rootView.findViewById(R.id.load_status_view);
    }

    @Override
    protected void initData() {
        loadStatusView.setRetryClickListener(v -> presenter.loadRounds());
        presenter = new DdqActivityPresenter(this);
        presenter.loadRounds();
    }

    @Override
    public RecyclerView getIndicatorRecycler() {
        return recyclerIndicator;
    }

    @Override
    public View getIndicatorView() {
        return linearIndicatorBase;
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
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
