/*
 * Drives the one-tap alarm screen. Creating the view starts two independent requests. One gets the
 * device location, which is shown and kept as currentAddress. The other gets the user profile,
 * whose uuid then triggers the order-alarm lookup that fills the driver name, phone and plate, or
 * hides that block. Tapping the call button posts an alarm with uuid, address and mobile, and on
 * success a dialog offers to dial 110. The save button opens an H5 help page, and the location
 * client is released in onDestroy.
 */
package com.cysaro.passenger.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.api.ApiConfig;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.data.entity.OrderAlArmEntity;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.utils.SP;

import java.util.HashMap;

/**
 * Description: 一键报警
 */

public class CallPoliceFragment extends BaseFragment {
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.et_car_number)
    TextView etCarNumber;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_address)
    TextView address;

    private String passengerUuid;
    private SP sp;
    /**
     * Owned by this fragment: created in onCreateView, then released and cleared in onDestroy.
     */
    private AMapManager mAMapManager;
    /**
     * Stays null until the location callback runs; an alarm sent before then carries null under
     * currentAddress.
     */
    private String currentAddress;
    private String passengerMobile;

    public static CallPoliceFragment newInstance() {
        Bundle args = new Bundle();
        CallPoliceFragment fragment = new CallPoliceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_call_police, container, false);
        ButterKnife.bind(this, mView);
        sp = new SP(getContext());
        mAMapManager = new AMapManager(getActivity().getApplicationContext());
        // Location and profile requests start together and neither waits for the other, so the
        // address and driver details may fill in in either order.
        initAddress();
        initPerson();
        return mView;
    }

    /**
     * Called only from the profile callback, so getOrderAlarm always receives the uuid loaded
     * there.
     */
    private void initData(){
        SingHttpUtils.getmInstance().getOrderAlarm(passengerUuid, sp, new SingHttpUtils.SingHttpShowDataListener<OrderAlArmEntity>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onData(OrderAlArmEntity data) {
                // With no alarm order, the driver block is hidden with INVISIBLE, which keeps its
                // space in the layout, unlike GONE.
                if(data == null){
                    llInfo.setVisibility(View.INVISIBLE);
                } else{
                    // Otherwise the driver name, phone and plate fill the three fields, and the
                    // block keeps its current visibility.
                    etName.setText(data.getDriverName());
                    etPhone.setText(data.getDriverMobile());
                    etCarNumber.setText(data.getPlateNum());
                }
            }
        });
    }

    private void initAddress(){
        SingHttpUtils.getmInstance().getMyLocation(mAMapManager, new SingHttpUtils.SingHttpShowDataListener<AddressVO>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onData(AddressVO data) {
                // Kept in a field because sendMessage reads it later, not just for display.
                currentAddress = data.getAddress();
                address.setText(currentAddress);
            }
        });
    }

    private void initPerson(){
        SingHttpUtils.getmInstance().getUserInfo(sp, new SingHttpUtils.SingHttpShowDataListener<PassengerEntity>() {
            @Override
            public void onStart() {
                showLoadingView(false);
            }

            @Override
            public void onFinish() {
                hideLoadingView();
            }

            @Override
            public void onData(PassengerEntity data) {
                passengerUuid = data.getUuid();
                passengerMobile = data.getMobile();
                // Both fields are set before the chained lookup, and passengerMobile is later used
                // by sendMessage.
                initData();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check also makes a second onDestroy, or one after a failed onCreateView, do
        // nothing.
        if(mAMapManager != null){
            mAMapManager.finishLocateClient();
            mAMapManager = null;
        }
    }

    @OnClick({R.id.iv_black, R.id.tv_save, R.id.tv_call_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                getActivity().finish();
                break;
            case R.id.tv_save:
                // The URL is built at click time from the current API host plus the CALL_POLICE
                // page path.
                String url = ApiConfig.getHost() + H5Type.CALL_POLICE.getUrl();
                H5Activity.actionStart(getContext(), H5Type.CALL_POLICE, url, "功能说明");
                break;
            case R.id.tv_call_phone:
                sendMessage();
                break;
        }
    }

    /**
     * Sends whatever uuid, address and mobile are cached at tap time; values that have not loaded
     * yet go out as null entries.
     */
    private void sendMessage(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uuid", passengerUuid);
        hashMap.put("currentAddress", currentAddress);
        hashMap.put("passengerMobile", passengerMobile);
        SingHttpUtils.getmInstance().sendAlarm(hashMap, sp, new SingHttpUtils.SingHttpShowDataListener<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            // Any successful response opens the dial prompt; the returned data itself is ignored.
            @Override
            public void onData(Object data) {
                // 弹窗
                new TwoSelectorDialog(getContext(),getString(R.string.whether_call,"110"), null).setConfirmClickListener((sweetAlertDialog) -> {
                    PhoneUtil.skip(getContext(), "110");
                    sweetAlertDialog.dismissWithAnimation();
                }).setCancelClickListener((sweetAlertDialog) -> {
                    sweetAlertDialog.dismissWithAnimation();
                }).show();
            }
        });

    }

}
