package com.lordatix.lib_net.request;

import com.lordatix.lib_base.entity.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口结果观察者：状态为 0 时回调成功，否则失败；网络等异常回调 onError()
 */
public abstract class ResultObserver implements Observer<BaseResult<String>> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResult<String> result) {
        if (result != null && result.getStatus() == 0) {
            onSuccess(result);
        } else {
            onFailure(result);
        }
    }

    @Override
    public void onError(Throwable e) {
        onError();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseResult<String> response);

    public abstract void onFailure(BaseResult<String> response);

    public abstract void onError();
}
