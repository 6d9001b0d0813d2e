/*
 * Shows the saved home and company addresses and opens the address picker for either one. Dagger
 * injects the presenter in onAttach and the views are bound in onCreateView. The presenter is
 * subscribed in onResume and unsubscribed in onPause, so every return to this screen calls
 * subscribe again. The presenter fills the screen through setDefaultCity, setHomeAddress and
 * setCompanyAddress, and the city it supplies is passed on to the picker.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;
import com.cysaro.passenger.module.vo.AddressVO;

import javax.inject.Inject;

/**
 * 家和公司地址；点击一行进入地址选择，返回时重新读取
 */
public class ChangeAddressFragment extends BaseFragment implements ChangeAddressContract.View {

    @BindView(R.id.tv_home_address)
    TextView mTvHomeAddress;
    @BindView(R.id.tv_company_address)
    TextView mTvCompanyAddress;

    @Inject
    ChangeAddressPresenter mPresenter;

    /**
     * Stays null until the presenter calls setDefaultCity. A tap before that passes null as the
     * city.
     */
    private String mCity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before any view or lifecycle callback uses mPresenter, with this
        // fragment as the module's view.
        DaggerChangeAddressComponent.builder()
                .appComponent(Application.getAppComponent())
                .changeAddressModule(new ChangeAddressModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_change_address, container, false);
        // Binding has to come after inflation because it looks the views up inside mView.
        ButterKnife.bind(this, mView);
        return mView;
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

    @OnClick({R.id.ll_home, R.id.ll_company})
    public void onClick(View view) {
        // Each row opens the same picker and differs only in the AddressType it passes.
        switch (view.getId()) {
            case R.id.ll_home:
                SelectAddressActivity.startIntent(getContext(), AddressType.HOME, mCity);
                break;
            case R.id.ll_company:
                SelectAddressActivity.startIntent(getContext(), AddressType.COMPANY, mCity);
                break;
        }
    }

    @Override
    public void setDefaultCity(String city) {
        mCity = city;
    }

    @Override
    public void setHomeAddress(AddressVO addressVO) {
        // A null address sets null text, which the TextView shows as empty.
        mTvHomeAddress.setText(addressVO == null ? null : addressVO.getTitle());
    }

    @Override
    public void setCompanyAddress(AddressVO addressVO) {
        mTvCompanyAddress.setText(addressVO == null ? null : addressVO.getTitle());
    }
}
