/*
 * Shows the settings screen and routes each row tap to a destination: address change, update
 * check, privacy and about pages, contact setup, logout or log-off. Dagger fills mPresenter in
 * onAttach, and the presenter is subscribed in onResume and unsubscribed in onPause, alongside the
 * analytics page start and end. The View callbacks isLogin and logoutSuccess flip the isLogin flag
 * and show or hide the two account rows. The contact row chains two requests, user info and then
 * contact list, to choose which contact screen opens.
 */
package com.cysaro.passenger.module.setting;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.setting.changeaddress.ChangeAddressActivity;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.passenger.util.BuglyUtils;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.utils.SP;
import com.cysaro.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment implements SettingContract.View {
    @Inject
    SettingPresenter mPresenter;

    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.ll_logoff)
    LinearLayout llLogoff;
    /**
     * Stays false until isLogin() is called, and logoutSuccess resets it; the address row reads it
     * to choose between the login screen and the address screen.
     */
    private boolean isLogin = false;
    /**
     * Created in onCreateView and handed to both SingHttpUtils requests this fragment makes.
     */
    private SP sp;

    public SettingFragment() {
    }

    /**
     * The argument bundle is empty; nothing is put into it.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_setting, container, false);
        sp=new SP(getContext());
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting on attach sets mPresenter before onResume first calls subscribe; SettingModule
        // is built around this fragment.
        DaggerSettingComponent.builder()
                .appComponent(Application.getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter is subscribed only between resume
        // and pause.
        mPresenter.subscribe();
        MobclickAgent.onPageStart(SettingFragment.class.getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        MobclickAgent.onPageEnd(SettingFragment.class.getName());
    }

    @OnClick({R.id.ll_address, R.id.ll_update, R.id.ll_privacy, R.id.ll_about, R.id.ll_logout, R.id.ll_logoff, R.id.add_phone,R.id.ll_about_ff})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // A guest, meaning isLogin is still false, is sent to login instead of the address
                // screen.
                if (!isLogin) {
                    skipLogin();
                } else {
                    ChangeAddressActivity.startIntent(getContext());
                    MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_address);
                }
                break;
            case R.id.ll_update:
                BuglyUtils.checkUpdate();
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_updateversion);
                break;
            // The user record is fetched first because the contact request needs its uuid; a null
            // record shows a toast and stops there.
            case R.id.add_phone:
                /*获取个人信息*/
                SingHttpUtils.getmInstance().getUserInfo(sp, new SingHttpUtils.SingHttpShowDataListener<PassengerEntity>() {
                    // This first request shows no loading view; only the contact lookup in
                    // getListData does.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onData(PassengerEntity data) {
                           if(data!=null){
                            getListData(data.getUuid());
                        }else {
                            ToastUtil.getInstance().toast("用户信息不存在!");
                        }


                    }

                });
                break;
            case R.id.ll_privacy:
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_privacy);
                // The privacy page URL is the API host followed by the path stored with
                // H5Type.PRI.
                String url = ApiConfig.getHost() + H5Type.PRI.getUrl();
                H5Activity.actionStart(getContext(), H5Type.PRI, url, getContext().getString(R.string.privacy));
                break;
            case R.id.ll_about:
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_about);
                // Fixed query parameters are appended after the host and the about-page path.
                String aboutUrl = ApiConfig.getHost()
                        + H5Type.ABOUT_US.getUrl()
                        + "&version=1.0.0&identify=2&apptype=2";
                H5Activity.actionStart(getContext(), H5Type.ABOUT_US, aboutUrl);
                break;

            case R.id.ll_logout:
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_exit);
                logout();
                break;
            case R.id.ll_logoff:
                MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_logoff);
                logoff();
                break;
        }
    }

    /**
     * Fetches the passenger's contacts and picks the next screen. One or more contacts opens
     * SettingPhoneActivity, while an empty or null list opens AddPhoneActivity. The loading view
     * is shown in onStart and hidden in onFinish around the request.
     */
    public void getListData(String passengerUuid) {
        HashMap<String, String> hashMap = new HashMap<> ();
        hashMap.put("uuid", passengerUuid);
        SingHttpUtils.getmInstance().getPassengerContact(hashMap, sp, new SingHttpUtils.SingHttpShowDataListener<List<PassengerContactBean>>() {

            @Override
            public void onStart() {
                showLoadingView(false);
            }

            @Override
            public void onFinish() {
                 hideLoadingView();
            }

            @Override
            public void onData(List<PassengerContactBean> data) {
                   if(data!=null&&data.size()>0){
                       SettingPhoneActivity.startIntent(getContext());
               }else {
                       AddPhoneActivity.startIntent(getContext());
               }
            }
        });
    }
    /**
     * Nothing is sent until the user confirms; cancel only closes the dialog.
     */
    private void logout() {
        new TwoSelectorDialog(getContext(), getString(R.string.logout), getString(R.string.sure_logout))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.logout();
                })
                .setCancelClickListener(dialog -> dialog.dismissWithAnimation())
                .show();
    }

    /**
     * Confirming here calls the same presenter logout() as the logout dialog; only the dialog's
     * title and message differ.
     */
    private void logoff() {
        new TwoSelectorDialog(getContext(), getString(R.string.log_off), getString(R.string.sure_log_off))
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.logout();
                })
                .setCancelClickListener(dialog -> dialog.dismissWithAnimation())
                .show();
    }

    /**
     * Records the logged-in state and shows both the logout and log-off rows.
     */
    @Override
    public void isLogin() {
        isLogin = true;
        llLogout.setVisibility(View.VISIBLE);
        llLogoff.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the flag, hides both account rows, tells the presenter, opens login and also logs the
     * exit event.
     */
    @Override
    public void logoutSuccess() {
        isLogin = false;
        llLogout.setVisibility(View.GONE);
        llLogoff.setVisibility(View.GONE);
        mPresenter.logoutSuccess();
        LoginActivity.startIntent(getContext());
        MobclickAgent.onEvent(getActivity(), ClickEvent.user_setting_exit);
    }
}
