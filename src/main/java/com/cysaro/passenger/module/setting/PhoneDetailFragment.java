/*
 * Shows a form for one contact's name and mobile, in add mode (type 0) or edit mode (type 1, which
 * also shows the delete button). onAttach builds the Dagger component and injects the presenter;
 * onResume subscribes, which fetches the user and stores its uuid through showUserInfo; clicks
 * then send the form to the presenter as a string map. When a save or delete succeeds the
 * presenter calls showData, which sets RESULT_OK and closes the activity.
 */
package com.cysaro.passenger.module.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.data.entity.PassengerEntity;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 紧急联系人详情：0 新增，1 编辑（可删除）
 */
public class PhoneDetailFragment extends BaseFragment implements PhoneDetailContract.View {
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_BEAN = "BEAN";

    @Inject
    PhoneDetailPresenter mPresenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Set only in edit mode and null in add mode, which is how onClick decides whether to send a
     * uuid and so update rather than add.
     */
    private PassengerContactBean bean;
    /**
     * Filled by showUserInfo once the user request answers; before that it is null and goes into
     * the save map as null.
     */
    private String passengerUuid;

    public static PhoneDetailFragment newInstance(int type, PassengerContactBean bean) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putSerializable(KEY_BEAN, bean);
        PhoneDetailFragment fragment = new PhoneDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_phone_detail, container, false);
        ButterKnife.bind(this, mView);
        // Only type 1 reads the bean, so edit mode needs a non-null bean or the next line throws.
        if (getArguments().getInt(KEY_TYPE) == 1) {
            bean = (PassengerContactBean) getArguments().getSerializable(KEY_BEAN);
            etName.setText(bean.getContactName());
            etPhone.setText(bean.getContactMobile());
            tvDelete.setVisibility(View.VISIBLE);
        }
        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView and onResume, so mPresenter exists before
        // subscribe is called; each attach builds a new component and a new presenter.
        DaggerPhoneDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .phoneDetailModule(new PhoneDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.iv_black, R.id.tv_save, R.id.tv_delete})
    public void onClick(View view) {
        HashMap<String, String> hashMap = new HashMap<>();
        switch (view.getId()) {
            case R.id.iv_black:
                getActivity().finish();
                break;
            case R.id.tv_save:
                // Trimmed so that input of only spaces counts as empty.
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                    toast(R.string.contact_empty);
                    break;
                }
                if (bean != null) {
                    hashMap.put("uuid", bean.getUuid());
                }
                hashMap.put("passengerUuid", passengerUuid);
                hashMap.put("contactName", name);
                hashMap.put("contactMobile", phone);
                mPresenter.addOrUpdatePassengerContact(hashMap);
                break;
            case R.id.tv_delete:
                // The delete button is made visible only in edit mode, where bean was set from the
                // arguments.
                hashMap.put("uuid", bean.getUuid());
                mPresenter.deletePassengerContact(hashMap);
                break;
        }
    }

    /**
     * 保存或删除成功，返回列表刷新
     */
    @Override
    public void showData(Object data) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showUserInfo(PassengerEntity passengerEntity) {
        passengerUuid = passengerEntity.getUuid();
    }
}
