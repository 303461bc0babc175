package com.lordatix.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lordatix.lib_view.dialog.LoadingDialog;

import butterknife.ButterKnife;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP 碎片基类：加载布局、绑定视图、创建并绑定表现层
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseMvpView {

    protected P presenter;
    private final ViewLifecycle viewLifecycle = new ViewLifecycle();
    protected Context context;
    protected Context mContext;
    protected Activity activity;
    protected View rootView;
    /** 视图是否已创建 */
    protected boolean isPrepared;
    protected boolean viewCreated;
    /** 是否对用户可见 */
    protected boolean userVisible;
    private LoadingDialog loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.mContext = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        userVisible = getUserVisibleHint();
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        BasePresenter p = createPresenter();
        if (p == null) {
            p = initPresenter();
        }
        if (p == null) {
            p = buildPresenter();
        }
        presenter = (P) p;
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(rootView);
        initViews(rootView);
        viewCreated = true;
        isPrepared = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser && isPrepared) {
            loadData();
        } else if (!isVisibleToUser && isPrepared) {
            stopLoad();
        }
        setVisibleState(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            setVisibleState(true);
        }
    }

    /** 可见性变化：视图创建后回调 onVisible/onInvisible，创建前的变化在 onActivityCreated 中补回调 */
    protected void setVisibleState(boolean show) {
        if (!isPrepared) {
            return;
        }
        if (show) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    /** 可见时回调，默认尝试懒加载 */
    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /** 懒加载钩子 */
    protected void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        viewCreated = false;
        isPrepared = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        viewLifecycle.destroy();
        disposables.clear();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected BasePresenter createPresenter() {
        return null;
    }

    protected BasePresenter initPresenter() {
        return null;
    }

    protected BasePresenter buildPresenter() {
        return null;
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    /** 可见时加载数据 */
    protected void loadData() {
    }

    /** 不可见时停止加载 */
    protected void stopLoad() {
    }

    public P getPresenter() {
        return presenter;
    }

    /** 显示加载中对话框 */
    public void showLoadingDialog() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(getActivity()).create();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /** 页面销毁时一并取消的订阅 */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null && message != null && !message.isEmpty()) {
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return viewLifecycle.bind();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return viewLifecycle.bind();
    }

    @Override
    public <T> ObservableConverter<T, Observable<T>> bindAutoDispose() {
        return viewLifecycle.autoDispose();
    }
}
