/*
 * Wraps RxJava timers that call a TimerListener on the Android main thread: a single delay (timer
 * and startTimer) and a once-per-second countdown. All three keep their running subscription in
 * the one disposable field, which cancel() disposes. timer() cancels the previous subscription
 * first. startTimer() and startCountdown() replace the stored reference directly, so only the
 * latest subscription is reachable through cancel().
 */
package com.zenvaren.shoppingguide.util;

import android.support.annotation.NonNull;

import com.lordatix.lib_base.log.Logger;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 描述：Rxjava实现计数器
 */
public class RxTimer {
    private Disposable disposable;

    public interface TimerListener {
        default void onTick(long count) {
        }

        default void onFinish(long count) {
        }

        /** timer() 到时回调 */
        default void onTimer(long milliseconds) {
        }
    }

    /**
     * 延时 delay 毫秒后回调 onTimer
     */
    public void timer(final long delay, final TimerListener listener) {
        // Disposes any earlier subscription so that calling this again restarts the delay instead
        // of leaving two pending callbacks.
        cancel();
        disposable = Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (listener != null) {
                            // Passes the requested delay, not the emitted value, which
                            // Observable.timer always sets to 0.
                            listener.onTimer(delay);
                        }
                    }
                });
    }

    public void startTimer(final long delay, final TimerListener listener) {
        Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is captured here because subscribe(Observer) returns
                        // nothing.
                        disposable = d;
                    }

                    public void dispatchFinish(@NonNull Long aLong) {
                        if (listener != null) {
                            listener.onFinish(aLong);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object aLong) {
                        // Observable.timer emits a single 0L, so onFinish receives 0 here rather
                        // than the delay.
                        dispatchFinish((Long) aLong);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * 正常倒计时
     */
    public void startCountdown(final long duration, final TimerListener listener) {
        // intervalRange(0, duration, 0, 1 s) emits 0 to duration-1, with the first value at once.
        // With duration 3, the ticks report 3, 2 and 1 one second apart, and onFinish(3) follows
        // right after the last tick. A duration of 0 gives no ticks, and a negative duration is
        // rejected by intervalRange.
        disposable = Flowable.intervalRange(0,
                duration, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override public void accept(Long aLong) throws Exception {
                        if (listener != null) {
                            Logger.log("====倒计时" + "  Rx" + "  accept() ======" + String.valueOf(duration - aLong));
                            // Converts the elapsed index into the seconds still remaining, so the
                            // first tick equals duration and the last equals 1.
                            listener.onTick(duration - aLong);
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override public void run() throws Exception {
                        Logger.log("");
                        if (listener != null) {
                            listener.onFinish(duration);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * 取消订阅
     */
    public void cancel() {
        // The null and isDisposed checks make this a no-op before any timer has started and on
        // repeated calls.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            Logger.log("");
        }
    }
}
