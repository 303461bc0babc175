/*
 * Turns RxJava events for API calls into three callbacks. A result whose status is 0 goes to
 * onSuccess, while any other status and any error go through onStatusResult. There, -1 leads to
 * onLoginRequired and every other code leads to onFailure. Subclasses supply the three callbacks
 * and may override onStatusResult to route other codes.
 */
package com.lordatix.lib_net.api;

import android.util.Log;

import com.lordatix.lib_base.entity.BaseResult;
import com.lordatix.lib_base.log.LogUtil;
import com.google.gson.JsonElement;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseResultObserver implements Observer {
    public static final String TAG = "BaseElementsObserver";

    private int errorCode;

    private String errorMessage = "";

    /**
     * The Disposable is not kept, so this observer cannot cancel the subscription itself.
     */
    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // The cast assumes the stream emits BaseResult values with a JsonElement payload.
        handleResult((BaseResult<JsonElement>) o);
    }

    public final void handleResult(BaseResult<JsonElement> result) {
        dispatchResult(result);
    }

    private void dispatchResult(BaseResult<JsonElement> result) {
        LogUtil.debug(TAG, result.toString());
        if (result.getStatus() == 0) {
            try {
                // An exception thrown by onSuccess is routed to onError instead of escaping into
                // the stream.
                onSuccess(result);
            } catch (Throwable throwable) {
                onError(throwable);
            }
        } else {
            onStatusResult(result.getStatus(), result);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Example: an HTTP 404 sets errorCode to 404, which is not -1, so the call ends in
        // onFailure(null).
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            this.errorCode = httpException.code();
            this.errorMessage = httpException.getMessage();
        } else if (e instanceof SocketTimeoutException
                || e instanceof ConnectException
                || e instanceof UnknownHostException) {
            // Timeouts, refused connections and unknown hosts share code -999 with the generic
            // case below and differ only in the message.
            this.errorCode = -999;
            this.errorMessage = "网络异常，请检查后重试";
        } else if (e instanceof Exception) {
            this.errorCode = -999;
            this.errorMessage = "未知错误";
        }
        LogUtil.debug(TAG, Log.getStackTraceString(e));
        // Errors carry no BaseResult, so on this path onFailure receives null.
        onStatusResult(errorCode, null);
    }

    @Override
    public void onComplete() {

    }

    /**
     * result is null when reached from onError and non-null when reached from a non-zero status.
     */
    public void onStatusResult(int code, BaseResult<JsonElement> result) {
        if (code == -1) {
            onLoginRequired();
        } else {
            onFailure(result);
        }
    }

    public abstract void onSuccess(BaseResult<JsonElement> result);

    public abstract void onFailure(BaseResult<JsonElement> result);

    public abstract void onLoginRequired();

}
