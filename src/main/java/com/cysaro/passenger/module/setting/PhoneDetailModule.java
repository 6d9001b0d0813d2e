/*
 * Supplies the graph's two module-level bindings: the view given to the constructor, and a
 * SafeContactSource.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.SafeContactApi;
import com.cysaro.passenger.common.RetrofitUtil;
import com.cysaro.passenger.module.setting.changeaddress.SafeContactSource;
import com.cysaro.utils.SP;

import dagger.Provides;

@dagger.Module
public class PhoneDetailModule {

    /**
     * The view passed at construction; the same instance is returned on every request.
     */
    private PhoneDetailContract.View mView;

    public PhoneDetailModule(PhoneDetailContract.View view) {
        mView = view;
    }

    @Provides
    PhoneDetailContract.View providePhoneDetailContractView() {
        return mView;
    }

    /**
     * AppComponent 不提供 SafeContactApi，与 SingHttpUtils 一样用当前登录信息创建
     */
    @Provides
    SafeContactSource provideSafeContactSource(SP sp) {
        // Each call creates a new Retrofit service and source from the current host and the given
        // SP, with null as the last argument.
        return new SafeContactSource(RetrofitUtil.getService(SafeContactApi.class, ApiConfig.getHost(), sp, null));
    }
}
