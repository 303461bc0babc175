package com.lordatix.lib_base.mvp;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableTransformer;

/**
 * MVP 视图层公共接口：加载中、出错、提示等通用回调（默认空实现，页面基类给出具体表现）
 */
public interface BaseMvpView {

    default void showLoading() {
    }

    default void showLoading(String message) {
        showLoading();
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }

    default void showMsg(String message) {
        showMessage(message);
    }

    default void onError(Throwable throwable) {
        hideLoading();
    }

    default void showError(Throwable throwable) {
        onError(throwable);
    }

    default void onRequestError(Throwable throwable) {
        onError(throwable);
    }

    default void onLoadError(Throwable throwable) {
        onError(throwable);
    }

    default void onLoadComplete() {
        hideLoading();
    }

    default void showToast(String msg) {
        showMessage(msg);
    }

    /** 错误提示 */
    default void showErrorMsg(String message) {
        showMessage(message);
    }

    default void dismissLoading() {
        hideLoading();
    }

    /** 加载失败：收起加载中并提示 */
    default void onLoadFailed(String message) {
        hideLoading();
        showMessage(message);
    }

    /** 绑定页面生命周期（compose 用），页面基类在销毁时取消订阅 */
    default <T> ObservableTransformer<T, T> bindLifecycle() {
        return upstream -> upstream;
    }

    default <T> ObservableTransformer<T, T> bindToLifecycle() {
        return bindLifecycle();
    }

    default <T> ObservableTransformer<T, T> bindToLife() {
        return bindLifecycle();
    }

    /** 页面销毁时自动取消订阅（as 用） */
    default <T> ObservableConverter<T, Observable<T>> bindAutoDispose() {
        return upstream -> upstream;
    }
}
