/*
 * Shows the add-phone entry screen and decides where its button leads. On every resume it fetches
 * the user profile, then uses the profile's uuid to request the passenger's contacts. It keeps
 * only whether any contacts exist. The two requests are chained, so the contact query never starts
 * before passengerUuid is set. The add button then opens SettingPhoneActivity when contacts exist,
 * or PhoneDetailActivity otherwise, and the back icon finishes the host activity.
 */
package com.cysaro.passenger.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.utils.SP;

import java.util.HashMap;
import java.util.List;

/**
 * Description: 设置
 */

public class AddPhoneFragment extends BaseFragment {

    @BindView(R.id.iv_black)
    ImageView ivBlack;
    @BindView(R.id.tv_add_phone)
    TextView tvAddPhone;

    /**
     * Stays false until the contact request returns, so a tap before then takes the no-contacts
     * branch.
     */
    private boolean haveData;
    /**
     * Created in onCreateView, which runs before onResume, so initData always sees a non-null
     * instance.
     */
    private SP sp;
    private String passengerUuid;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so haveData is re-read each time the screen comes back
        // into view.
        initData();
    }

    /**
     * The argument bundle is empty; the fragment takes no parameters.
     */
    public static AddPhoneFragment newInstance() {
        Bundle args = new Bundle();
        AddPhoneFragment fragment = new AddPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_add_phone, container, false);
        ButterKnife.bind(this, mView);
        sp = new SP(getContext());
        initView();
        return mView;
    }

    private void initData(){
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
                // Must be stored before getListData runs, because that method reads passengerUuid
                // into the request map.
                passengerUuid = data.getUuid();
                getListData();
            }
        });
    }

    public void getListData(){
        HashMap<String, String> hashMap = new HashMap<>();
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
                // A null response and an empty list both count as having no contacts.
                if(data != null && data.size() > 0){
                    haveData = true;
                } else{
                    haveData = false;
                }
            }
        });
    }

    private void initView() {

    }

    @OnClick({R.id.iv_black, R.id.tv_add_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                getActivity().finish();
                break;
            case R.id.tv_add_phone:
                // Routing depends on the last completed contact request, not on a fresh check at
                // tap time.
                if(haveData){
                    SettingPhoneActivity.startIntent(getContext());
                } else{
                    PhoneDetailActivity.startIntent(getActivity(), 0, null);
                }
                break;
        }
    }
}
