package com.lordatix.lib_base.mvp;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP 表现层基类：持有视图的弱引用，页面销毁时解绑并取消订阅
 */
public class BasePresenter<V> {

    private WeakReference<V> viewRef;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        disposables.clear();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public V getMvpView() {
        return getView();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }
}
