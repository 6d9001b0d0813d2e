/*
 * Shows a fixed launch ad passed in the starting intent, counts down three seconds on a label,
 * then opens the main page and closes itself. A tap on the label skips straight to the main page.
 * A tap on an ad that carries a link stops the countdown, hands the ad's uuid to the common
 * repository and opens the link in a web page. The isLink flag ties these paths together: when
 * this activity resumes after the web page, it forwards to the main page instead of staying on the
 * ad.
 */
package com.cysaro.passenger.module.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseActivity;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.module.home.MainActivity;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.utils.RxUtil;
import com.cysaro.utils.SP;
import com.cysaro.view.admanager.AdFixedVO;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * 欢迎页面
 */

public class LaunchAdActivity extends BaseActivity {

    /**
     * 固定广告显示key
     */
    public static final String LAUNCH_AD = "LAUNCH#AD";

    @BindView(R.id.iv_launch_ad)
    ImageView mIvLaunchAd;
    @BindView(R.id.tv_launch_count)
    TextView mTvLaunchCount;

    @Inject
    SP mSP;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Countdown subscription; it stays null when no ad was passed, which unSubscribe allows for.
     */
    private Subscription mSubscribe;

    private AdFixedVO adFixedVO;
    /**
     * Set only after a linked ad is tapped; onResume reads it to send the user on to the main page
     * on return from the web page.
     */
    private boolean isLink = false;

    /**
     * Stores the ad as a Serializable extra under LAUNCH_AD, the same key onCreate reads it back
     * with.
     */
    public static void startIntent(Context context, AdFixedVO vo) {
        Intent intent = new Intent(context, LaunchAdActivity.class);
        Bundle b = new Bundle();
        b.putSerializable(LAUNCH_AD, vo);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launchad);
        ButterKnife.bind(this);
        // Views are bound and fields injected before showAd runs, since showAd loads into
        // mIvLaunchAd and later clicks use mCommonRepository.
        Application.getAppComponent().inject(this);

        AdFixedVO vo = (AdFixedVO) getIntent().getSerializableExtra(LAUNCH_AD);

        showAd(vo);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //广告页面进入，返回时，必须再次跳转去主页面
        if (isLink) {

            MainActivity.startIntent(this);
            finish();
        }
    }

    private void showAd(AdFixedVO vo) {
        if (vo != null) {
            adFixedVO = vo;
            Glide.with(this).load(vo.getImg()).into(mIvLaunchAd);
            KLog.e(JSON.toJSONString(vo));
            // interval emits 0, 1, 2, 3 one second apart, starting at once. map turns them into 3,
            // 2, 1, 0, and take(4) completes after the fourth. The label therefore reads 3s, 2s,
            // 1s, 0s, and the main page opens about three seconds in.
            mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(RxUtil.applySchedulers())
                    .map(increaseTime -> 3 - increaseTime.intValue())
                    .take(4)
                    .subscribe(count -> {
                        mTvLaunchCount.setText(count + "s 跳过");
                    }, throwable -> {
                        KLog.e(throwable);
                    }, () -> {
                        MainActivity.startIntent(LaunchAdActivity.this);
                        finish();
                    });
        }
    }

    @OnClick({R.id.iv_launch_ad, R.id.tv_launch_count})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_launch_ad:     //点击广告
                // An ad without a link, or no ad at all, ignores taps and keeps counting down.
                if (adFixedVO != null && !TextUtils.isEmpty(adFixedVO.getLink())) {
                    // The countdown is stopped first so its completion cannot open the main page
                    // and finish this activity while the web page is showing.
                    unSubscribe();
                    isLink = true;
                    mCommonRepository.setActivityCount(adFixedVO.getUuid());
                    H5Activity.actionStart(this, H5Type.ACTIVITY_CENTER, adFixedVO.getLink(), adFixedVO.getTitle());
                }
                break;
            case R.id.tv_launch_count:      //跳过
                unSubscribe();
                MainActivity.startIntent(this);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving with back ends the countdown, so it opens no main page afterwards.
        unSubscribe();
    }

    private void unSubscribe() {
        // Guards against a countdown that never started and against a second unsubscribe, so both
        // the skip tap and onDestroy may call it.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
