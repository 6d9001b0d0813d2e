/*
 * Hosts the special-car home screen as the view for SpecialHomePresenter, switching between three
 * panels (order entry, confirmation and waiting), each driven by a holder built over part of the
 * inflated layout. Dagger injection in onAttach supplies the presenter before onCreateView hands
 * it to the holders. The presenter is subscribed in onResume and unsubscribed in onPause. On the
 * first resume it checks location permissions, requests any missing ones, and asks the presenter
 * to locate only once they are present or granted. Several presenter callbacks go to the home or
 * the confirm holder, depending on which one is visible.
 */
package com.cysaro.passenger.module.home.special;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.module.detail.OrderDetailActivity;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.passenger.util.SnackBarUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered with ARouter under this path, so it can be looked up by path string as well as
 * created through newInstance.
 */
@Route(path = "/special/home")
public class SpecialHomeFragment extends BaseFragment implements SpecialHomeContract.View {
    /**
     * Stays true until start() has run once, so a refused request is asked again on the next
     * resume.
     */
    private boolean isFirst = true;

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other code are ignored.
     */
    private static final int MY_PERMISSION_APPLY = 1;
    /**
     * Null until onAttach runs the component's inject.
     */
    @Inject
    SpecialHomePresenter mPresenter;

    private SpecialHomeHolder mHomeHolder;
    private SpecialConfirmHolder mConfirmHolder;
    private SpecialWaitingHolder mWaitingHolder;

    /**
     * Holds the permission explanation while a request is pending; start() dismisses it only when
     * this is non-null.
     */
    private Snackbar snackbar = null;

    public static SpecialHomeFragment newInstance() {
        Bundle args = new Bundle();
        SpecialHomeFragment fragment = new SpecialHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_special_home, container, false);
        ButterKnife.bind(this, mView);
        // mPresenter is already set here because onAttach precedes onCreateView, and each holder
        // keeps the reference it is given.
        mHomeHolder = new SpecialHomeHolder(mView.findViewById(R.id.rl_home_lay), mPresenter, this);
        mConfirmHolder = new SpecialConfirmHolder(mView.findViewById(R.id.rl_confirm_lay), mPresenter, this);
        mWaitingHolder = new SpecialWaitingHolder(mView.findViewById(R.id.rl_waiting_lay), mPresenter, this);
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds a component from the app-wide component and a module given this fragment, then
        // injects this fragment's fields.
        DaggerSpecialHomeComponent.builder()
                .appComponent(Application.getAppComponent())
                .specialHomeModule(new SpecialHomeModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribe in onPause, so the presenter's subscriptions exist only while
        // the fragment is resumed.
        mPresenter.subscribe();
        if (isFirst) {
            // Deferred 100 ms on the view's queue, so the check runs after onResume returns and
            // getActivity() and getView() are read at that later moment.
            mView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS};
                            List<String> mPermissionList = new ArrayList<>();
                            mPermissionList.clear();
                            //逐个判断你要的权限是否已经通过
                            for (int i = 0; i < permissions.length; i++) {
                                // A permission is collected when it is not granted, also after an
                                // earlier refusal (the snackbar below gives the reason). If nothing
                                // is collected, start() runs immediately.
                                if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                                    mPermissionList.add(permissions[i]);
                                }
                            }
                            if (!mPermissionList.isEmpty()) {//有未授予的权限
                                //请求权限方法
                                snackbar = SnackBarUtil.show(getActivity(), getView(), "权限说明：", "用于地图展示");
                                // Only missing permissions are requested; if just coarse location
                                // is missing, the array holds that single entry and
                                // grantResults[0] later refers to it.
                                String[] permissions1 = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
                                // Uses the fragment's own requestPermissions, so the answer
                                // arrives in this fragment's onRequestPermissionsResult.
                                requestPermissions(permissions1, MY_PERMISSION_APPLY);
                            } else {
                                start();
                            }
                        }
                    }, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        switch (permsRequestCode) {
            case MY_PERMISSION_APPLY:
                // 请求被中断时结果数组为空
                boolean locationAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                // Only the first requested permission decides: with fine and coarse both missing,
                // fine is first, so granting fine alone starts locating. On refusal start() is
                // skipped and isFirst stays true.
                if (locationAccepted) {
                    start();
                }
                break;
        }
    }

    /**
     * Dismisses the permission snackbar if it is showing, asks the presenter to locate, then
     * inverts isFirst.
     */
    private void start() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        mPresenter.onLocate();
        // From the initial true this sets isFirst false and ends the check on later resumes; a
        // second call would set it true again.
        isFirst = !isFirst;
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void showViewType(MainViewType type) {
        // Exactly one panel is left VISIBLE and the others GONE, which the isVisibility-based
        // routing below depends on.
        switch (type) {
            case HOME:
                showHomeView();
                break;
            case CONFIRM:
                showConfirmView();
                break;
            case WAITING:
                showWaitingView();
                break;
        }
    }

    /**
     * 显示下单页
     */
    private void showHomeView() {
        mHomeHolder.setVisibility(true);
        mConfirmHolder.setVisibility(false);
        mWaitingHolder.setVisibility(false);
    }

    /**
     * 显示确认页
     */
    private void showConfirmView() {
        mHomeHolder.setVisibility(false);
        mConfirmHolder.setVisibility(true);
        mWaitingHolder.setVisibility(false);
    }

    /**
     * 显示等待页
     */
    private void showWaitingView() {
        mHomeHolder.setVisibility(false);
        mConfirmHolder.setVisibility(false);
        mWaitingHolder.setVisibility(true);
    }

    @Override
    public void setOriginAddress(AddressVO origin) {
        mHomeHolder.setOriginAddress(origin);
    }

    @Override
    public void setDestAddress(AddressVO dest) {
    }

    @Override
    public void setCityClosed() {
        mHomeHolder.setCityClosed();
    }

    @Override
    public void showBookingTab(boolean isBooking) {
        mHomeHolder.setBookingTab(isBooking);
        mConfirmHolder.setBookingTab(isBooking);
    }

    @Override
    public void showRentTab() {
        mHomeHolder.setRentTab();
    }

    @Override
    public void showTransferTab() {
        mHomeHolder.setTransferTab();
    }

    @Override
    public void setBookingTime(long timeStamp) {
        mHomeHolder.setBookingTime(timeStamp);
        mConfirmHolder.setBookingTime(timeStamp);
    }

    @Override
    public void setPassenger(PassengerVO passenger) {
        // The passenger is saved in the presenter before it is shown on the home and confirm
        // panels.
        mPresenter.savePassenger(passenger);
        mHomeHolder.setPassenger(passenger);
        mConfirmHolder.setPassenger(passenger);
    }

    @Override
    public void showWaiting(int time) {
        mWaitingHolder.setWaitingTime(time);
    }

    @Override
    public void showCancelOrderDialog() {
        mWaitingHolder.showCancelOrderDialog();
    }

    @Override
    public void showNoResponse() {
        mWaitingHolder.showNoResponse();
    }

    @Override
    public void intoDetailsView(String orderId) {
        OrderDetailActivity.startIntent(getContext(), CarType.SPECIAL, orderId);
    }

    @Override
    public void showCarType(List<CarTypeEntity> carTypes) {
        // In the waiting state both home and confirm are GONE, so the confirm holder receives the
        // call.
        if (mHomeHolder.isVisibility()) {
            mHomeHolder.setCarType(carTypes);
        } else {
            mConfirmHolder.setCarType(carTypes);
        }
    }

    @Override
    public void valuationLoading(boolean visible) {
        if (mHomeHolder.isVisibility()) {
            mHomeHolder.valuationLoading(visible);
        } else {
            mConfirmHolder.valuationLoading(visible);
        }
    }

    @Override
    public void valuationSuccess(double price, Double coupons, Double differ) {
        // The home panel gets differ and the confirm panel gets coupons; each ignores the other
        // value.
        if (mHomeHolder.isVisibility()) {
            mHomeHolder.valuationSuccess(price, differ);
        } else {
            mConfirmHolder.valuationSuccess(price, coupons);
        }
    }

    @Override
    public void valuationFailed(String msg) {
        if (mHomeHolder.isVisibility()) {
            mHomeHolder.valuationFailed(msg);
        } else {
            mConfirmHolder.valuationFailed(msg);
        }
    }

    @Override
    public void showTypeTime(List<ResourcesEntity> timeTypes) {
        mHomeHolder.setTypeTime(timeTypes);
    }

    @Override
    public void resetView() {
        // Only the home holder's passenger display is nulled; the passenger saved in the presenter
        // by setPassenger is left as is.
        mConfirmHolder.resetView();
        mHomeHolder.setPassenger(null);
    }
}
