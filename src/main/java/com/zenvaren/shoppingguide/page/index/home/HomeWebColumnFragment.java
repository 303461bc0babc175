/*
 * Shows a web page as a home-screen column inside a swipe-to-refresh layout, acting as the view
 * that a HomeWebColumnPresenter drives. The page id passed to newInstance is stored as a string
 * argument and handed back to the presenter as the column URL. initData wires up retry and refresh
 * and lets the presenter build its view. It then marks the fragment prepared and calls lazyLoad,
 * which resumes the presenter on each visible pass but loads the page only once per instance.
 * Later loads come from pulls, and retries reload the web view directly.
 */
package com.zenvaren.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1443381.R;
import com.zenvaren.shoppingguide.page.index.home.presenter.HomeWebColumnPresenter;
import com.zenvaren.shoppingguide.page.index.home.presenter.WebColumnPresenter;
import com.lordatix.lib_base.mvp.BaseFragment;
import com.lordatix.lib_view.loadstatusview.LoadStatusView;
import com.just.agentweb.ExtendedAgentWebView;

/**
 * 网页专栏Fragment
 */
public class HomeWebColumnFragment extends BaseFragment
        implements OnRefreshListener, com.bigkoo.convenientbanner.listener.OnItemClickListener, HomeWebColumnView {
    // 智能刷新部分
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    // 加载状态布局
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    // WebView专栏
    @Bind(R.id.swipe_target)
    ExtendedAgentWebView webviewColumn;
    /**
     * Read from PAGE_STR_PARAM1 in initData and returned by getColumnUrl; it stays null if reading
     * the arguments throws.
     */
    String pageParam;
    private WebColumnPresenter presenter;
    /**
     * Guards lazyLoad so that loadData runs only once there; onRefresh does not check it.
     */
    private boolean dataLoaded = false;

    public static HomeWebColumnFragment newInstance(String pageName, String pageId, int pageIndex) {
        Bundle args = new Bundle();
        // Prefixing "" turns each value into a string, so a null pageId is stored as the text
        // "null" and later returned as the column URL.
        args.putString("page_name", "" + pageName);
        args.putString("PAGE_STR_PARAM1", "" + pageId);
        args.putInt("page_index", pageIndex);
        HomeWebColumnFragment fragment = new HomeWebColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {
        // Acts only when the fragment is visible and prepared; each pass resumes the presenter and
        // hides two of the parent's floating views.
        if (isVisibleToUser && isPrepared) {
            try {
                presenter.resume();
                // Exceptions from resuming or from the parent's static view accessors are
                // swallowed, so the one-time load below still runs.
                IndexHomeNewFragment.getDragFloatViewIndexAd().setVisibility(View.GONE);
                IndexHomeNewFragment.getRelativeFloatBtn().setVisibility(View.GONE);
            } catch (Exception e) {
            }
            if (!dataLoaded) {
                presenter.loadData();
                dataLoaded = true;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (userVisibleHint) {
        }
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
    }

    @Override
    protected void initData() {
        // 加载状态
        setupRetryClick();
        try {
            pageParam = getArguments().getString("PAGE_STR_PARAM1");
        } catch (Exception e) {
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);// 手势刷新
        // initView runs before isPrepared is set and before lazyLoad, so the presenter's view
        // setup is in place when the first loadData call happens.
        presenter.initView();
        isPrepared = true;
        lazyLoad();
    }


    @Override
    public void createPresenter() {
        presenter = new HomeWebColumnPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields, which is why the status methods below check
        // loadStatusView before using it.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Resumes the presenter on every fragment resume, in addition to the resume done in
            // lazyLoad.
            presenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRefresh() {
        // A pull always reloads through the presenter, whether or not dataLoaded is set.
        presenter.loadData();
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public ExtendedAgentWebView getWebView() {
        return webviewColumn;
    }

    @Override
    public String getColumnUrl() {
        // Returns the page id string taken from the arguments.
        return pageParam;
    }


    // 状态页region---------------------------------------------------------------------------------------------------------------------------------------

    @Override
    public void showErrorMessage(String errorMsg) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showException(Throwable e) {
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
    public void setupRetryClick() {
        if (loadStatusView != null) {
            // Retry reloads the web view itself rather than calling the presenter's loadData.
            loadStatusView.setRetryClickListener(
                    view -> webviewColumn.reload()
            );
        }
    }
}
