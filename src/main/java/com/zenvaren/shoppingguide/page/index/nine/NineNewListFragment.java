/*
 * Shows one tab's goods list inside a pager, with a NineNewListPresenter doing the loading and
 * calling back into the show methods. newInstance stores the tab bean, page index and stat tag in
 * the arguments, and initView reads them back. initData marks the fragment prepared and asks
 * loadTabData for the first load; loadTabData is also what the base fragment can call again later.
 * The floating button widgets are not owned here but fetched from static getters of
 * NinePinkageActivity or IndexNineNewFragment, chosen by host type.
 */
package com.zenvaren.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.nine.presenter.NineNewListContract;
import com.zenvaren.shoppingguide.page.index.nine.presenter.NineNewListPresenter;
import com.zenvaren.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.zenvaren.shoppingguide.page.nine.NinePinkageActivity;
import com.zenvaren.shoppingguide.util.tracking.TrackingHelper;
import com.zenvaren.shoppingguide.util.tracking.model.TrackingUtil;
import com.zenvaren.shoppingguide.widget.recycler.BetterRecyclerView;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;

public class NineNewListFragment extends BaseFragment implements
        com.bigkoo.convenientbanner.listener.OnItemClickListener,
        NineNewListView {

    /**
     * Static, so a single value is shared by every instance. onResume sets 0 and onPause sets 1,
     * so the value reflects whichever fragment resumed or paused last.
     */
    public static int visibleState = 0;

    private NineNewListContract presenter;

    private NineNewTabBean tabBean = new NineNewTabBean();
    private String title;
    /**
     * pageIndex is zero-based. statTag joins the stat source with pageIndex + 1, so index 2
     * contributes "3".
     */
    private int tabId, pageIndex;
    private String statTag;

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    public static NineNewListFragment newInstance(NineNewTabBean tabBean, int pageIndex, String statTag) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", tabBean);
        args.putSerializable("page_index", pageIndex);
        args.putSerializable("page_from_stat", statTag);
        NineNewListFragment pageFragment = new NineNewListFragment();
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Loading more uses code 70001 and does nothing before the presenter exists.
        if (presenter != null) {
            presenter.loadData(70001);
        }
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_index_nine_new_list, container, false);
        // The arguments must hold the page_obj bean set by newInstance; without it, tabBean is
        // null and getTitle fails here.
        tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
        title = tabBean.getTitle();
        tabId = tabBean.getId();
        pageIndex = getArguments().getInt("page_index");
        statTag = TrackingUtil.joinWithSeparator(false, getArguments().getString("page_from_stat"), (pageIndex + 1) + "");
    }

    @Override
    protected void initData() {
        loadStatusView.setIsSmallView(true);
        setRetryListener();
        // mIsPrepared is set before loadTabData, which needs it as well as mIsVisible before it
        // does anything.
        mIsPrepared = true;
        loadTabData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields against the view the base class returns. onDestroyView unbinds them,
        // after which the null-checked show methods do nothing.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        visibleState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        visibleState = 1;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Tracking runs only when the base class marks the fragment visible to the user. If
        // initView has not set the title yet, the arguments are read first.
        if (mIsUserVisible) {
            if (title == null) {
                tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
                title = tabBean.getTitle();
                tabId = tabBean.getId();
                pageIndex = getArguments().getInt("page_index");
                statTag = TrackingUtil.joinWithSeparator(false, getArguments().getString("page_from_stat"), (pageIndex + 1) + "");
            }
            // Appending an empty string turns a null title into "null" instead of passing null.
            TrackingHelper.trackShowPage(mActivity.getApplicationContext(), title + "");
        }
    }

    @Override
    protected void onLazyLoadDone() {
        super.onLazyLoadDone();
        if (mIsUserVisible) {
        }
    }

    @Override
    protected void loadTabData() {
        if (mIsVisible && mIsPrepared) {
            // Exposure tracking runs on every visible and prepared call. Setup and the 70004 load
            // happen only while the list has no adapter and the host activity is set.
            presenter.trackExposure(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (mActivity != null) {
                    presenter.initView();
                    presenter.loadData(70004);
                }
            }
        }
    }

    @Override
    public void createPresenter() {
        // The presenter is built here with this fragment as its view; loadTabData uses it without
        // a null check.
        presenter = new NineNewListPresenter(this);
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return mActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public NineNewTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public String getStatTag() {
        return statTag;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // Each float getter picks its source by host type: NinePinkageActivity's static widgets
        // when hosted there, otherwise IndexNineNewFragment's, whatever the host actually is.
        return mActivity instanceof NinePinkageActivity ? NinePinkageActivity.getRelativeFloatBtn() : IndexNineNewFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return mActivity instanceof NinePinkageActivity ? NinePinkageActivity.getLinearFloatBtnNum() : IndexNineNewFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getFloatCurrentText() {
        return mActivity instanceof NinePinkageActivity ? NinePinkageActivity.getTvFloatBtnNumCurrent() : IndexNineNewFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getFloatTotalText() {
        return mActivity instanceof NinePinkageActivity ? NinePinkageActivity.getTvFloatBtnNumTotal() : IndexNineNewFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return mActivity instanceof NinePinkageActivity ? NinePinkageActivity.getLinearFloatBtnToTop() : IndexNineNewFragment.getLinearFloatBtnToTop();
    }

    @Override
    public void initFloatView() {
        // Hides the float button layout when the chosen host provides one; a null result leaves
        // nothing to hide.
        if (getFloatBtnLayout() != null) {
            getFloatBtnLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(String title) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        // The status view is switched to content first and then to the error state, and each step
        // is guarded against an unbound status view.
        showContent();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        // loadStatusView is used without a null check, so this must run while the view is bound,
        // as it is from initData. A retry reloads with code 70002, but only while the fragment has
        // a host activity.
        loadStatusView.setRetryClickListener(v -> {
            if (mActivity != null) {
                presenter.loadData(70002);
            }
        });
    }
}
