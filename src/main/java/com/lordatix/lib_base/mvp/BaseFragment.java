package com.lordatix.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 碎片基类：子类在 inflate 钩子里给 rootView 赋值，之后绑定视图、初始化，
 * 并按可见性回调 onVisible/onInvisible 实现懒加载
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected View mRootView;
    protected Activity activity;
    protected Activity mActivity;
    protected Activity hostActivity;

    /** 视图已初始化 */
    protected boolean isPrepared;
    protected boolean mIsPrepared;
    protected boolean isViewCreated;
    protected boolean isInitialized;
    /** 可见性 */
    protected boolean isVisibleToUser;
    protected boolean mIsUserVisible;
    protected boolean userVisibleHint;
    protected boolean isUserVisible;
    protected boolean mIsVisible;
    protected boolean isPageVisible;
    protected boolean isHiddenState;
    /** 数据已加载 */
    protected boolean isLoaded;
    /** 视图已建、待初始化 */
    private boolean initPending;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
            mActivity = activity;
            hostActivity = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // 不在 ViewPager 中的碎片没有 setUserVisibleHint 回调，默认可见
            setVisibleFlags(getUserVisibleHint());
            inflateView(inflater, container, savedInstanceState);
            if (rootView == null) {
                createRootView(inflater, container, savedInstanceState);
            }
            if (rootView == null) {
                initRootView(inflater, container, savedInstanceState);
            }
            if (rootView == null) {
                inflateContentView(inflater, container, savedInstanceState);
            }
            if (rootView == null) {
                initView(inflater, container, savedInstanceState);
            }
            if (rootView == null) {
                // 有的子类在钩子里给 mRootView 赋值
                rootView = mRootView;
            }
            if (rootView == null) {
                return super.onCreateView(inflater, container, savedInstanceState);
            }
            mRootView = rootView;
            ButterKnife.bind(this, rootView);
            restoreArguments();
            createPresenter();
            initPresenter();
            // 初始化在 onViewCreated 里做：子类的 onCreateView 先完成自己的绑定
            initPending = true;
        }
        if (activity != null) {
            handleIntent(activity.getIntent());
            onIntentReceived(activity.getIntent());
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initPending) {
            return;
        }
        initPending = false;
        isViewCreated = true;
        isInitialized = true;
        initView();
        initViews();
        initData();
        // ViewPager 在视图创建前就回调了可见性，视图就绪后再补发
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        setVisibleFlags(visibleToUser);
        // 视图绑定、初始化之后才回调可见性
        if (!isViewCreated) {
            return;
        }
        if (visibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
        onVisibleChanged();
    }

    private void setVisibleFlags(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
        mIsUserVisible = visibleToUser;
        userVisibleHint = visibleToUser;
        isUserVisible = visibleToUser;
        mIsVisible = visibleToUser;
        isPageVisible = visibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHiddenState = hidden;
        if (hidden) {
            onFragmentHide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // 视图重建时重新 inflate、绑定并初始化
        rootView = null;
        mRootView = null;
    }

    /** 可见时回调：默认执行懒加载 */
    protected void onVisible() {
        lazyLoad();
        loadData();
        loadDataIfNeeded();
        loadTabData();
    }

    protected void onInvisible() {
    }

    protected void onVisibleChanged() {
    }

    protected void onFragmentHide() {
    }

    /* 以下为子类按需覆写的钩子，rootView 在 inflate 钩子中创建 */

    protected void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    protected void restoreArguments() {
    }

    public void createPresenter() {
    }

    public void initPresenter() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void lazyLoad() {
    }

    protected void loadData() {
    }

    protected void loadDataIfNeeded() {
    }

    protected void loadTabData() {
    }

    protected void onLazyLoadDone() {
    }

    protected void trackPageClick() {
    }

    public void handleIntent(Intent intent) {
    }

    public void onIntentReceived(Intent intent) {
    }

    public void onNewIntent(Intent intent) {
    }
}
