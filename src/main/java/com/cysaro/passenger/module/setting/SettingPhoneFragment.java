/*
 * Shows the passenger's contacts and lets the user open one or add a new one. On view creation it
 * chains two requests: it fetches the user to learn the uuid, then fetches that uuid's contacts,
 * keeps the list in data and hands it to the adapter. refresh repeats only the second request with
 * the stored uuid. Adding is refused once three contacts are held.
 */
package com.cysaro.passenger.module.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.utils.SP;
import com.cysaro.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class SettingPhoneFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private SettingPhoneAdapter adapter;
    /**
     * Null until the first contact response. It is replaced on each fetch and read by the add
     * button for the limit check.
     */
    public  List<PassengerContactBean> data;
    private SP sp;
    /**
     * Set from the user-info response; a getListData or refresh call before that sends a null
     * uuid.
     */
    private String passengerUuid;

    public SettingPhoneFragment() {
    }

    public static SettingPhoneFragment newInstance() {
        Bundle args = new Bundle();

        SettingPhoneFragment fragment = new SettingPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_setting_phone, container, false);
        ButterKnife.bind(this, mView);
        sp = new SP(getContext());
        // initView must run before initData so that the adapter exists when the contact response
        // calls setData.
        initView();
        initData();
        return mView;
    }

    private void initData() {
        /*获取个人信息*/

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
                getListData();
            }

        });
    }

    private void initView() {
        adapter = new SettingPhoneAdapter(getContext());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
        // A tapped contact goes to PhoneDetailActivity with mode 1 and that contact.
        adapter.setOnItemClickListener(new SettingPhoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PassengerContactBean passengerContactBean) {
                /**0新增  1编辑*/
                PhoneDetailActivity.startIntent(getActivity(), 1, passengerContactBean);
            }
        });
    }

    @OnClick({R.id.iv_black, R.id.ll_add_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                getActivity().finish();
                break;
            case R.id.ll_add_phone:
                // With 3 contacts, size() > 2 is true and the toast is shown. With 2 contacts, or
                // with no response yet (data is null), the add screen opens in mode 0 with no
                // contact.
                if (data != null && data.size() > 2) {
                    ToastUtil.getInstance().toast("最多只能添加三个紧急联系人");
                } else {
                     PhoneDetailActivity.startIntent(getActivity(), 0, null);
                }
                break;
        }

    }
    public void getListData(){
        HashMap<String, String > hashMap=new HashMap<> ();
        hashMap.put("uuid",passengerUuid);
        /*获取当前电话列表信息*/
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
                // Keeps the list for the limit check and passes the same reference to the adapter.
                SettingPhoneFragment.this.data = data;
                adapter.setData(SettingPhoneFragment.this.data);

            }


        });
    }

    /**
     * Reruns only the contact request, using the uuid already stored.
     */
    public void refresh() {
        getListData();

    }
}
