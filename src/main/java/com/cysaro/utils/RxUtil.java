/*
 * Gives a transformer that subscribes on the io scheduler and delivers on the Android main thread,
 * plus direct access to the io scheduler.
 */
package com.cysaro.utils;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * 在 io 线程订阅，在主线程接收结果
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the upstream work, while observeOn moves only the emissions
                // downstream of it.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static Scheduler ioThread() {
        return Schedulers.io();
    }
}
