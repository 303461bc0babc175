package com.lordatix.lib_base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 MVP 碎片：视图创建且可见时才加载一次数据
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends BaseMvpFragment<P> {

    /** 是否可见 */
    protected boolean isVisible;
    protected boolean visible;
    protected boolean isUserVisible;
    protected boolean isVisibleToUser;
    protected boolean prepared;
    /** 是否已经懒加载过 */
    protected boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        prepared = true;
        initData();
        setupView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getUserVisibleHint()) {
            // 不在 ViewPager 中时没有 setUserVisibleHint 回调，先记下可见
            setVisibleFlags(true);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setVisibleState(boolean show) {
        setVisibleFlags(show);
        if (!prepared) {
            // 视图未创建时只记录可见性，创建后在 onActivityCreated 中回调
            return;
        }
        super.setVisibleState(show);
        if (!show) {
            onInvisibleLazy();
        }
    }

    private void setVisibleFlags(boolean show) {
        isVisible = show;
        visible = show;
        isUserVisible = show;
        isVisibleToUser = show;
    }

    /** 可见时回调，默认尝试懒加载 */
    @Override
    protected void onVisible() {
        super.onVisible();
        loadDataIfReady();
    }

    protected void onInvisibleLazy() {
    }

    /** 准备好且可见时加载 */
    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && !isLoaded) {
            isLoaded = true;
            onLazyInit();
            onLazyLoad();
        }
    }

    protected void loadDataIfReady() {
    }

    protected void onLazyInit() {
    }

    protected void onLazyLoad() {
    }

    protected void initData() {
    }

    protected void setupView(View view) {
    }
}
