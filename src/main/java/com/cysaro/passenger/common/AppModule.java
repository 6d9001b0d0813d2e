/*
 * Supplies the bindings the graph cannot build by constructor: the Context given at construction,
 * an SP built on it, and five Retrofit API services. RetrofitUtil.getService creates every API
 * with the same host, SP and Context. @Singleton makes each of these methods run once per
 * component, so each API keeps one client.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.CommonApi;
import com.cysaro.passenger.api.OrderApi;
import com.cysaro.passenger.api.PassengerApi;
import com.cysaro.passenger.api.TagApi;
import com.cysaro.passenger.api.UserApi;
import com.cysaro.utils.SP;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    /**
     * Application passes itself here, so this is the application Context that every binding below
     * depends on.
     */
    private final Context mContext;

    public AppModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    SP provideSP(Context context) {
        return new SP(context);
    }

    @Provides
    @Singleton
    CommonApi provideCommonApi(Context context, SP sp) {
        // The SP is passed on so the request interceptor can read the stored token on each call.
        return RetrofitUtil.getService(CommonApi.class, ApiConfig.getHost(), sp, context);
    }

    @Provides
    @Singleton
    OrderApi provideOrderApi(Context context, SP sp) {
        return RetrofitUtil.getService(OrderApi.class, ApiConfig.getHost(), sp, context);
    }

    @Provides
    @Singleton
    PassengerApi providePassengerApi(Context context, SP sp) {
        return RetrofitUtil.getService(PassengerApi.class, ApiConfig.getHost(), sp, context);
    }

    @Provides
    @Singleton
    TagApi provideTagApi(Context context, SP sp) {
        return RetrofitUtil.getService(TagApi.class, ApiConfig.getHost(), sp, context);
    }

    @Provides
    @Singleton
    UserApi provideUserApi(Context context, SP sp) {
        return RetrofitUtil.getService(UserApi.class, ApiConfig.getHost(), sp, context);
    }
}
