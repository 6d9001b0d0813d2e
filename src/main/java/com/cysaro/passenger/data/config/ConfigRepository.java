/*
 * Singleton that builds its own Retrofit ConfigApi in the constructor from the context and SP,
 * then hands out the limit list Observable.
 */
package com.cysaro.passenger.data.config;

import android.content.Context;

import com.cysaro.network.Result;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.ConfigApi;
import com.cysaro.passenger.common.RetrofitUtil;
import com.cysaro.passenger.module.vo.LimitVO;
import com.cysaro.utils.SP;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 配置接口在自己的地址下（ApiConfig.getConfigApi），与启动页取配置一样
 */
@Singleton
public class ConfigRepository {

    private final ConfigApi mConfigApi;

    @Inject
    public ConfigRepository(Context context, SP sp) {
        // Built once per instance at injection time, so a config base address changed later is not
        // picked up.
        mConfigApi = RetrofitUtil.getService(ConfigApi.class, ApiConfig.getConfigApi(), sp, context);
    }

    /**
     * 各车型的里程限制
     */
    public Observable<Result<List<LimitVO>>> getLimit(boolean refresh) {
        // Returns the API Observable as is, with no caching and no scheduler set here; work starts
        // on subscribe.
        return mConfigApi.listLimit();
    }
}
