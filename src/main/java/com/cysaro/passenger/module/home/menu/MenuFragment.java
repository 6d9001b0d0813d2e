/*
 * Side menu screen that shows the user's avatar, name and masked phone, a banner of ads, and
 * entries to trips, wallet, sharing, help and settings. onAttach injects the presenter and
 * repositories before the view is built. onResume and onPause subscribe and unsubscribe the
 * presenter, which calls back showHead, clearHead and showAd. The isLogin flag is set by showHead
 * and cleared by clearHead, and it decides in onClick whether protected entries open or the login
 * path runs instead.
 */
package com.cysaro.passenger.module.home.menu;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.AppConfig;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.module.custom.CustomActivity;
import com.cysaro.passenger.module.person.PersonActivity;
import com.cysaro.passenger.module.route.RouteActivity;
import com.cysaro.passenger.module.setting.SettingActivity;
import com.cysaro.passenger.module.wallet.WalletActivity;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.passenger.module.web.ShareActivity;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.utils.SP;
import com.cysaro.utils.SpannableWrap;
import com.cysaro.view.BannerView;
import com.cysaro.view.admanager.AdFixedVO;

import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Des : 菜单 Fragment
 */
public class MenuFragment extends BaseFragment implements MenuContract.View {

    @BindView(R.id.iv_menu_head)
    ImageView mIvMenuHead;
    @BindView(R.id.tv_menu_name)
    TextView mTvMenuName;
    @BindView(R.id.tv_menu_trip)
    LinearLayout mTvMenuTrip;
    @BindView(R.id.tv_menu_wallet)
    LinearLayout mTvMenuWallet;
    @BindView(R.id.tv_menu_share)
    LinearLayout mTvMenuShare;
    @BindView(R.id.tv_menu_setting)
    LinearLayout mTvMenuSetting;
    @BindView(R.id.tv_menu_help)
    LinearLayout mTvMenuHelp;
    @BindView(R.id.tv_verson)
    TextView tvVerson;
    @BindView(R.id.bv_banner)
    BannerView bvBanner;
    @BindView(R.id.tv_menu_phone)
    TextView mPhone;

    @Inject
    MenuPresenter mPresenter;
    @Inject
    SP mSP;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Starts false, so the header, trip, wallet and share entries send the user to login until
     * showHead runs.
     */
    private boolean isLogin = false;

    /**
     * Attaches an empty arguments bundle; this class reads no arguments from it.
     */
    public static MenuFragment newInstance() {
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, mView);
        // Starts in the logged-out look: the not_login text followed by login_immediately in the
        // primary colour, matching what clearHead restores.
        SpannableWrap.setText(getString(R.string.not_login))
                .append(getString(R.string.login_immediately)).textColor(getResources().getColor(R.color.primary))
                .into(mTvMenuName);
        // Phone, version and share rows start hidden; of these, only the phone is shown again in
        // this class, by showHead.
        mPhone.setVisibility(View.GONE);
        tvVerson.setVisibility(View.GONE);
        mTvMenuShare.setVisibility(View.GONE);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //dagger2 begin inject
        DaggerMenuComponent.builder()
                .appComponent(Application.getAppComponent())
                .menuModule(new MenuModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on resume and unsubscribing on pause ties the presenter's work to the time
        // the menu is visible.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }



    /**
     * Loads the avatar through Glide, cropped to a circle.
     */
    @Override
    public void showHead(String imgUrl, String nickName, String phone) {
        // A null nickName shows the not_name placeholder. The phone goes through
        // PhoneUtil.hideHalfPhone before display. The user then counts as logged in for onClick.
        Glide.with(this).load(imgUrl).bitmapTransform(new CropCircleTransformation(getContext())).into(mIvMenuHead);
        if (nickName == null) {
            nickName = getString(R.string.not_name);
        }
        mTvMenuName.setText(nickName);
        mPhone.setText(PhoneUtil.hideHalfPhone(phone));
        mPhone.setVisibility(View.VISIBLE);
        isLogin = true;
    }

    @Override
    public void clearHead() {
        // Resource id 0 clears the avatar image.
        mIvMenuHead.setImageResource(0);
        SpannableWrap.setText(getString(R.string.not_login))
                .append(getString(R.string.login_immediately)).textColor(getResources().getColor(R.color.primary))
                .into(mTvMenuName);
        mPhone.setVisibility(View.GONE);
        // After this, the gated entries in onClick route to login again.
        isLogin = false;
    }

    @Override
    public void showAd(List<AdFixedVO> adFixedVOs) {
        // An empty list leaves the banner's visibility untouched; a non-empty one shows the banner
        // and sets its entries and click handler.
        if(!adFixedVOs.isEmpty()) {
            bvBanner.setVisibility(View.VISIBLE);
            bvBanner.setInfoList(adFixedVOs);
            bvBanner.setOnImageClickListener((view, adFixedVO1)->{
                // Ads without a link ignore the click. With a link, the ad's uuid is passed to
                // setActivityCount before the link opens in H5Activity under the activity centre
                // type, titled with the ad's title.
                if(!TextUtils.isEmpty(adFixedVO1.getLink())) {
                    mCommonRepository.setActivityCount(adFixedVO1.getUuid());
                    H5Activity.actionStart(getContext(), H5Type.ACTIVITY_CENTER,adFixedVO1.getLink(),adFixedVO1.getTitle());
                }
            });
        }
    }

    /**
     * Head, trip, wallet and share need login and fall back to skipLogin; help and settings open
     * without checking isLogin.
     */
    @OnClick({R.id.ll_menu_head, R.id.tv_menu_trip, R.id.tv_menu_wallet, R.id.tv_menu_share, R.id.tv_menu_help, R.id.tv_menu_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_menu_head:
                if (!isLogin) {
                    skipLogin();
                } else {

                    // Each entry logs its own ClickEvent to MobclickAgent; gated entries log only
                    // when the user is logged in.
                    MobclickAgent.onEvent(getActivity(), ClickEvent.user_useritem);
                    PersonActivity.startIntent(getContext());
                }
                break;
            case R.id.tv_menu_trip:
                if (!isLogin) {
                    skipLogin();
                } else {
                    MobclickAgent.onEvent(getActivity(), ClickEvent.user_order_item);
                    RouteActivity.startIntent(getContext());
                }
                break;
            case R.id.tv_menu_wallet:
                if (!isLogin) {
                    skipLogin();
                } else {
                    MobclickAgent.onEvent(getActivity(), ClickEvent.user_wallet_item);
                    WalletActivity.startIntent(getContext());
                }
                break;
            case R.id.tv_menu_share:
                if (!isLogin) {
                    skipLogin();
                } else {
                    // The share link is the API host plus the share path, with the app id and the
                    // presenter's token as query parameters, e.g. with token abc it becomes host +
                    // /yue/share_passenger?appid= + SHARE_APPID + &token=abc.
                    String url = ApiConfig.getHost() + "/yue/share_passenger?appid="
                            + AppConfig.SHARE_APPID
                            + "&token=" + mPresenter.getToken();
                    ShareActivity.actionStart(getContext(), url);
                    MobclickAgent.onEvent(getActivity(), ClickEvent.user_share_item);
                }
                break;
            case R.id.tv_menu_help:
                CustomActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_service_item);
                break;
            case R.id.tv_menu_setting:
                SettingActivity.startIntent(getContext());
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_item);
                break;
        }
    }
}
