package com.lordatix.lib_base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lordatix.lib_view.dialog.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;

/**
 * 带表现层的弹窗碎片基类
 */
public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends BaseDialogFragment implements BaseMvpView {

    protected P presenter;
    private final ViewLifecycle viewLifecycle = new ViewLifecycle();
    private LoadingDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        presenter = (P) createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        viewLifecycle.destroy();
        if (presenter != null) {
            presenter.detachView();
        }
        dismissLoading();
        super.onDestroy();
    }

    protected abstract BasePresenter createPresenter();

    public void showLoading() {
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

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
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
