/*
 * Singleton wrapper around the injected CommonApi: callers either take the API directly or fire
 * the ad-click count.
 */
package com.cysaro.passenger.data.common;

import com.cysaro.passenger.api.CommonApi;
import com.socks.library.KLog;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.schedulers.Schedulers;

@Singleton
public class CommonRepository {

    private final CommonApi mCommonApi;

    @Inject
    public CommonRepository(CommonApi commonApi) {
        mCommonApi = commonApi;
    }

    public CommonApi getCommonApi() {
        return mCommonApi;
    }

    /**
     * 记录一次广告点击，结果不管
     */
    public void setActivityCount(String adUuid) {
        // Runs on the io scheduler with an empty onNext and errors only logged, so the caller
        // never sees a result or failure, and the dropped Subscription means it cannot be
        // cancelled.
        mCommonApi.setActivityCount(adUuid)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, KLog::e);
    }
}
