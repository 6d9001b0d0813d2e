/*
 * The address picker: a city switch, a keyword box, the home and company shortcuts and the list of
 * history or search results. Picking a row, or a shortcut that is set, hands the address to the
 * presenter, and the screen closes once the presenter reports it saved.
 */
package com.cysaro.passenger.module.selectaddress;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.selectcity.SelectCityActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;

import java.util.List;

import javax.inject.Inject;

public class SelectAddressFragment extends BaseFragment implements SelectAddressContract.View {

    /**
     * Bundle keys that newInstance writes and onAttach reads. Both sides must use the same
     * strings.
     */
    private static final String KEY_ADDRESS_TYPE = "ADDRESS_TYPE";
    private static final String KEY_DEFAULT_CITY = "DEFAULT_CITY";
    private static final String KEY_CAR_TYPE = "CAR_TYPE";

    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_common_address)
    LinearLayout mLlCommonAddress;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;

    @Inject
    SelectAddressPresenter mPresenter;

    private AddressType mAddressType;
    private CarType mCarType;
    /**
     * Starts as the city from the arguments and is replaced whenever the presenter calls setCity.
     * Keyword searches send its current value.
     */
    private String mCity;
    /**
     * Stays null until the presenter delivers a saved address. While it is null, a tap on the
     * matching shortcut does nothing.
     */
    private AddressVO mHome;
    private AddressVO mCompany;
    private SelectAddressAdapter mAdapter;

    /**
     * The address type and car type go in as Serializable, and the city goes in as a String. A
     * fragment made without this method has no arguments, and onAttach fails on getArguments().
     */
    public static SelectAddressFragment newInstance(AddressType type, String city, CarType carType) {
        Bundle args = new Bundle();
        SelectAddressFragment fragment = new SelectAddressFragment();
        args.putSerializable(KEY_ADDRESS_TYPE, type);
        args.putString(KEY_DEFAULT_CITY, city);
        args.putSerializable(KEY_CAR_TYPE, carType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before any view exists, with this fragment passed to the module as
        // the presenter's view. setDefaultCity must come after it, because it needs mPresenter.
        DaggerSelectAddressComponent.builder()
                .appComponent(Application.getAppComponent())
                .selectAddressModule(new SelectAddressModule(this))
                .build()
                .inject(this);
        mAddressType = (AddressType) getArguments().getSerializable(KEY_ADDRESS_TYPE);
        mCarType = (CarType) getArguments().getSerializable(KEY_CAR_TYPE);
        mCity = getArguments().getString(KEY_DEFAULT_CITY);
        // The presenter shows this city on its first subscribe. When the city is empty, the
        // presenter takes the origin address's city instead.
        mPresenter.setDefaultCity(mCity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is inherited. ButterKnife fills the @BindView fields from it, so the lookups below
        // depend on bind running first.
        mView = inflater.inflate(R.layout.fragment_select_address, container, false);
        ButterKnife.bind(this, mView);
        // Setting the home or company address itself needs no shortcuts.
        if (mAddressType == AddressType.HOME || mAddressType == AddressType.COMPANY) {
            mLlCommonAddress.setVisibility(View.GONE);
        }
        mAdapter = new SelectAddressAdapter(getContext());
        mRvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAddress.setAdapter(mAdapter);
        // A row tap sends the row's AddressVO together with this screen's address type. The screen
        // only closes once setAddressSuccess is called back.
        mAdapter.setOnItemClickListener((position, view, item) ->
                mPresenter.selectAddress(mAddressType, item));
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing on every resume reloads the home, company and limit data each time the
        // screen returns to the front.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnTextChanged(R.id.et_search)
    void onKeywordChanged(CharSequence keyword) {
        // Runs on every text change. An all-blank entry such as "  " trims to "", and the
        // presenter then shows the history again instead of searching.
        mPresenter.search(keyword.toString().trim(), mCity);
    }

    @OnClick({R.id.tv_city, R.id.tv_cancel, R.id.tv_home, R.id.tv_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Opens the city picker. That picker restarts the address picker with the chosen
                // city rather than returning a result here.
                SelectCityActivity.startIntent(getActivity(), mAddressType, mCarType);
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            case R.id.tv_home:
                // The tap is ignored until setHomeAddress has stored a home address.
                if (mHome != null) mPresenter.selectAddress(mAddressType, mHome);
                break;
            case R.id.tv_company:
                if (mCompany != null) mPresenter.selectAddress(mAddressType, mCompany);
                break;
        }
    }

    @Override
    public void setCity(String city, boolean isLocation) {
        // Later keyword searches send this new city.
        mCity = city;
        mTvCity.setText(city);
    }

    @Override
    public void showAddressList(List<AddressVO> addressList) {
        mAdapter.setAll(addressList);
    }

    @Override
    public void setHomeAddress(AddressVO home) {
        // home must not be null. The presenter drops null entities before mapping.
        mHome = home;
        mTvHome.setText(home.getTitle());
    }

    @Override
    public void setCompanyAddress(AddressVO company) {
        mCompany = company;
        mTvCompany.setText(company.getTitle());
    }

    @Override
    public void setLimit(LimitVO limitVO) {
        // Where trips must stay in one city, the destination's city cannot be switched.
        if (limitVO != null && limitVO.getTheSameCity() == 1 && mAddressType == AddressType.DESTINATION) {
            // Once disabled, the switch is never made clickable again by a later limit.
            mTvCity.setClickable(false);
        }
    }

    @Override
    public void setAddressSuccess(AddressEntity addressEntity) {
        // Every address type ends the picker by closing the host activity.
        getActivity().finish();
    }
}
