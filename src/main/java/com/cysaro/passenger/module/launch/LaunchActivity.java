/*
 * Shows the splash image, then after two seconds either asks for privacy consent or moves on to
 * the guide screen, a launch ad or the home screen. While that timer runs, requestConfig fetches
 * the open-city list and the limit config and stores them in SP under the public keys declared
 * here. The "first" flag in SP decides whether the privacy dialog appears, and FIRST_OPEN_APP
 * decides whether the guide screen is shown. The timer subscription is kept so that onDestroy can
 * stop it if the screen closes early.
 */
package com.cysaro.passenger.module.launch;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.umeng.commonsdk.UMConfigure;
import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.api.ConfigApi;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.common.OnItemClickListener;
import com.cysaro.passenger.common.PrivacyDialog;
import com.cysaro.passenger.common.RetrofitUtil;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.data.entity.BusinessEntity;
import com.cysaro.passenger.data.entity.LimitEntity;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.module.guide.GuideActivity;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.service.socket.SocketService;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SP;
import com.cysaro.view.admanager.AdFixedVO;
import com.cysaro.view.dialog.ExSweetAlertDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class LaunchActivity extends BaseActivity {
    /**
     * Read in go() with a default of true, so until false is stored under this key the user is
     * sent to the guide screen.
     */
    public static final String FIRST_OPEN_APP = "LaunchActivity#FIRST_OPEN_APP";
    public static final String OPEN_CITY_LIST = "LaunchActivity#OPEN_CITY_LIST";
    public static final String CONFIG_LIMIT_DATA = "LaunchActivity#CONFIG_LIMIT_DATA";
    /**
     * These fields are set by the app component's inject call in onCreate, not at construction, so
     * they are null before that call.
     */
    @Inject
    SP mSP;
    @Inject
    HomeUIManager mHomeUIManager;
    @Inject
    CommonRepository mCommonRepository;
    @BindView(R.id.launch_bg)
    ImageView mLaunchBg;
    /** The splash timer, ended when the screen is left before it fires. */
    private Subscription mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        // Injection must come before start(), because start() and requestConfig() use mSP and
        // mCommonRepository at once.
        Application.getAppComponent().inject(this);
        Glide.with(this).load(R.drawable.splash).into(mLaunchBg);

        start();
        // The socket service is started on every launch, whichever screen follows.
        SocketService.startService(this);
    }

    void start() {
        // The config requests are only stored, never awaited, so the 2000 ms timer may reach go()
        // before they finish.
        requestConfig();
        mTimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.applySchedulers())
                .subscribe(aLong -> {
                    // The flag defaults to true, so the dialog shows on the first launch and again
                    // on any launch where it was not accepted.
                    if (mSP.getBoolean("first", true)) {
                        PrivacyDialog dialog = new PrivacyDialog(this);
                        dialog.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void ItemClick(int position) {
                                // Position 0 keeps the flag true, so the dialog returns next
                                // launch, and closes the screen after 500 ms; any other position
                                // stores false and continues to go().
                                if (position == 0) {
                                    mSP.putBoolean("first", true);
                                    mLaunchBg.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    },500);
                                } else {
                                    mSP.putBoolean("first", false);
                                    go();
                                }
                            }
                        });
                        dialog.show();
                    } else {
                        go();
                    }
                }, throwable -> KLog.e(throwable));
    }

    public void go() {
        // The analytics SDK is pre-initialised and then initialised with the app key from
        // resources and the channel "Umeng", in that order, before any screen is opened.
        UMConfigure.setLogEnabled(false);
        UMConfigure.preInit(getApplicationContext(),getString(R.string.app_config_umeng_app_key),"Umeng");
        UMConfigure.init(this,
                getString(R.string.app_config_umeng_app_key),
                "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        if (mSP.getBoolean(FIRST_OPEN_APP, true)) {
            GuideActivity.startIntent(this);
            finish();
        } else {
            // Ads for the current ad code and car type are each mapped to an AdFixedVO and
            // collected into one list for showAd; on any error the home screen opens instead.
            mCommonRepository.getCommonApi()
                    .getAds(mHomeUIManager.getAdCode(), CarType.getType(mHomeUIManager.getCurCarType()), 5)
                    .flatMapIterable(entities -> entities)
                    .map(ad -> AdFixedVO.createFrom(ad))
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(adFixedVOs -> {
                        showAd(adFixedVOs);
                    }, ex -> {
                        KLog.e(ex);
                        MainActivity.startIntent(this);
                        finish();
                    });
        }
    }

    /**
     * Only the first ad is used, and an empty list goes straight to the home screen. Both branches
     * finish this activity, so going back does not return to the splash.
     */
    void showAd(List<AdFixedVO> adFixedVOs) {
        if (adFixedVOs.isEmpty()) {
            MainActivity.startIntent(this);
            finish();
        } else {
            LaunchAdActivity.startIntent(this, adFixedVOs.get(0));
            finish();
        }
    }

    @Override
    protected void onRequestPermissionFailed(String[] permissions) {
        super.onRequestPermissionFailed(permissions);
        new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.ERROR_TYPE)
                .setContentText("获取权限失败，退出应用？")
                .setConfirmText("确定")
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the timer callback from showing a dialog or starting screens from an
        // activity that is already gone.
        if (mTimer != null) {
            mTimer.unsubscribe();
        }
    }

    /**
     * The two requests are independent; if either fails, the error is only logged and nothing is
     * written to SP for it.
     */
    private void requestConfig() {
        mCommonRepository.getCommonApi()
                .openList()
                .compose(RxUtil.applySchedulers())
                .subscribe(value -> saveOpenCities(value), ex -> KLog.e(ex));

        // The config API is a separate Retrofit service whose base address comes from ApiConfig
        // rather than from the common repository.
        ConfigApi configApi = RetrofitUtil.getService(ConfigApi.class, ApiConfig.getConfigApi(), mSP, this);
        configApi.getLimit()
                .compose(RxUtil.applySchedulers())
                .subscribe(limit -> {
                    saveLimit(limit);
                }, ex -> KLog.e(ex));
    }

    void saveLimit(LimitEntity limit) {
        // A null limit is skipped, so a value stored on an earlier launch is kept.
        if (limit != null) {
            mSP.putObject(CONFIG_LIMIT_DATA, limit);
        }
    }

    void saveOpenCities(String value) {

        // The response arrives as a JSON array string and is parsed here into BusinessEntity
        // items.
        List<BusinessEntity> entities = JSON.parseArray(value, BusinessEntity.class);
        mSP.putList(OPEN_CITY_LIST, entities);

    }
}
