package com.cysaro.passenger.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mikepenz.iconics.Iconics;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.utils.ToastUtil;

public class Application extends android.app.Application {

    private static AppComponent mAppComponent;

    public static AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        ARouter.init(this);
        Iconics.registerFont(new TaxiIcon());
        ToastUtil.init(this);
    }
}
