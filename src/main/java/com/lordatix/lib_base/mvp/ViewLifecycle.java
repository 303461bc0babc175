package com.lordatix.lib_base.mvp;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 页面生命周期信号：页面销毁时发出一次，绑定到它的订阅随之取消（销毁后再绑定的订阅立即结束）
 */
public final class ViewLifecycle {

    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    /** 页面销毁时调用 */
    public void destroy() {
        if (!destroyed.hasValue()) {
            destroyed.onNext(Boolean.TRUE);
        }
    }

    /** 用于 compose(...)：页面销毁时取消上游 */
    public <T> ObservableTransformer<T, T> bind() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    /** 用于 as(...)：页面销毁时取消上游，返回的 Observable 可直接 subscribe */
    public <T> ObservableConverter<T, Observable<T>> autoDispose() {
        return upstream -> upstream.takeUntil(destroyed);
    }
}
