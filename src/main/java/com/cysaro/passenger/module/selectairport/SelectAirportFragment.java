/*
 * Shows the airports for a city and lets the user pick one. onAttach builds the component, which
 * injects the presenter, then reads the car type and default city from the arguments and passes
 * the city to the presenter. onCreateView binds the views and sets up the list. The presenter is
 * subscribed in onResume and unsubscribed in onPause, and it pushes results back through
 * showAirport and setLimit.
 */
package com.cysaro.passenger.module.selectairport;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.adapter.OnClickListener;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.selectcity.SelectCityActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;

import java.util.List;

import javax.inject.Inject;

public class SelectAirportFragment extends BaseFragment implements SelectAirportContract.View {

    private static final String KEY_CAR_TYPE = "CAR_TYPE";
    private static final String KEY_DEFAULT_CITY = "DEFAULT_CITY";

    @BindView(R.id.tv_select_airport_city)
    TextView mTvSelectAirportCity;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.rv_airport)
    RecyclerView mRvAirport;
    private CarType mCarType;
    private String mDefaultCity;
    private SelectAirportAdapter mAdapter;

    @Inject
    SelectAirportPresenter mPresenter;

    /**
     * The default city goes into the Bundle as a Serializable and is read back in onAttach with
     * getSerializable and a String cast, so the keys used here and there must match.
     */
    public static SelectAirportFragment newInstance(CarType carType, String defCity) {
        Bundle args = new Bundle();
        SelectAirportFragment fragment = new SelectAirportFragment();
        args.putSerializable(KEY_CAR_TYPE, carType);
        args.putSerializable(KEY_DEFAULT_CITY, defCity);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_select_airport, container, false);
        ButterKnife.bind(this, mView);
        // mDefaultCity is already set at this point because onAttach runs before onCreateView.
        mTvSelectAirportCity.setText(mDefaultCity);
        initView();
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

    private void initView() {
        mAdapter = new SelectAirportAdapter(getContext());
        mRvAirport.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAirport.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(int position, android.view.View view, Object item) {
                // The chosen address is passed to the presenter first, and only then is the
                // activity finished, which ends the picker.
                mPresenter.selectAddress((AddressVO) item);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come first, because the presenter used on the last line of this method
        // exists only after inject runs; the module is given this fragment to serve as the
        // presenter's view.
        DaggerSelectAirportComponent.builder()
                .appComponent(Application.getAppComponent())
                .selectAirportModule(new SelectAirportModule(this))
                .build()
                .inject(this);
        mCarType = (CarType) getArguments().getSerializable(KEY_CAR_TYPE);
        mDefaultCity = (String) getArguments().getSerializable(KEY_DEFAULT_CITY);
        mPresenter.setDefaultCity(mDefaultCity);
    }

    @OnClick({R.id.tv_select_airport_city, R.id.tv_cancel})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.tv_select_airport_city:
                // The city label opens city selection with AddressType.DEST_SEND and the current
                // car type; setLimit can block this path by making the label unclickable.
                SelectCityActivity.startIntent(getActivity(), AddressType.DEST_SEND, mCarType);
                break;
            case R.id.tv_cancel:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAirport(List<AddressVO> vos) {
        // An empty result hides the list and shows the empty-state text; otherwise the list is
        // shown and the items are added to the adapter.
        if (vos.isEmpty()) {
            mRvAirport.setVisibility(android.view.View.GONE);
            mTvEmpty.setVisibility(android.view.View.VISIBLE);
        } else {
            mRvAirport.setVisibility(android.view.View.VISIBLE);
            mTvEmpty.setVisibility(android.view.View.GONE);
            mAdapter.addAll(vos);
        }
    }

    @Override
    public void setLimit(LimitVO vo) {
        // A null limit leaves the label unchanged. When getTheSameCity returns 1, the city label
        // stops responding to taps, and nothing here makes it clickable again.
        if (vo == null)
            return;
        if (1 == vo.getTheSameCity()) {
            mTvSelectAirportCity.setClickable(false);
        }
    }
}
