package com.cysaro.passenger.common;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.socks.library.KLog;
import com.mikepenz.iconics.Iconics;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.utils.ToastUtil;

import java.lang.reflect.Method;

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
        registerRoutes();
        Iconics.registerFont(new TaxiIcon());
        ToastUtil.init(this);
    }

    /**
     * Hands ARouter the route table of this app, as arouter-register's build step would: ARouter's own
     * search reads the installed APK's dex files, which a JVM run does not have.
     */
    private static void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$app");
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
