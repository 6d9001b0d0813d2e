/*
 * Drives the airport-transfer panel of the special-car home screen: it shows the booking time and
 * the origin, and it routes taps to a time dialog, to address selection or to airport selection.
 * setOriginAddress and setCityClosed set mCityType, and the origin and destination taps check it
 * first, so those rows open their screens only while the location is open. The destination step
 * also needs an origin stored by an earlier non-null setOriginAddress.
 */
package com.cysaro.passenger.module.home.special;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysaro.passenger.R;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.CityType;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;
import com.cysaro.passenger.module.selectairport.SelectAirportActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.view.dialog.TimeSelectorDialog;
import com.cysaro.utils.DateUtil;

class SpecialTransferHolder {

    @BindView(R.id.tv_transfer_time)
    TextView mTvTransferTime;
    @BindView(R.id.tv_transfer_origin)
    TextView mTvTransferOrigin;
    @BindView(R.id.tv_transfer_dest)
    TextView mTvTransferDest;

    private final View mView;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;

    private long  mBookingTimeStamp;
    /**
     * Last non-null origin. It is kept even when a later null address marks the location failed,
     * and it supplies the city for airport selection.
     */
    private AddressVO mOrigin;
    private CityType mCityType = CityType.CITY_OPEN;

    SpecialTransferHolder(View view,SpecialHomePresenter presenter,SpecialHomeFragment fragment){
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        ButterKnife.bind(this, mView);
    }

    /**
     * Shows or hides the panel at once, with no height animation and no loading state.
     */
    void setVisibility(boolean visible) {
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    boolean getVisibility() {
        return mView.getVisibility() == View.VISIBLE;
    }

    /**
     * A null address marks the location failed and switches the destination hint to the no-cars
     * message; a real address restores the normal hint and requests nearby cars at its
     * coordinates.
     */
    void setOriginAddress(AddressVO vo) {
        if (vo == null) {
            mCityType = CityType.CITY_FAILED;
            mTvTransferOrigin.setText(R.string.current_position);
            mTvTransferDest.setHint(R.string.no_car_available_nearby);
        } else {
            mOrigin = vo;
            mCityType = CityType.CITY_OPEN;

            mTvTransferOrigin.setText(vo.getTitle());
            mTvTransferDest.setHint(R.string.hint_dest_address);
            mPresenter.getAround(vo.getLng(), vo.getLat());
        }
    }
    /**
     * Destination taps also toast from now on, and the destination hint explains that the city is
     * not open.
     */
    void setCityClosed() {
        mCityType = CityType.CITY_CLOSED;
        mTvTransferOrigin.setText(R.string.city_not_open_origin);
        mTvTransferDest.setHint(R.string.city_not_open_dest);
    }
    void setBookingTime(long timeStamp) {
        mBookingTimeStamp = timeStamp;
        mTvTransferTime.setText(DateUtil.timeStampToString4Booking(timeStamp));
    }
    @OnClick({R.id.ll_transfer_time, R.id.tv_transfer_origin, R.id.tv_transfer_dest})
    public void onClickHome(View view) {
        switch (view.getId()) {
            case R.id.ll_transfer_time:
                new TimeSelectorDialog(mFragment.getContext(), mFragment.getString(R.string.select_start_time),
                                       mBookingTimeStamp, time -> {
                    // The picked time is stored for the next time the dialog opens, and it is
                    // saved through the presenter.
                    mBookingTimeStamp = time;
                    mPresenter.saveBookingTime(time);
                }).show();
                break;

            case R.id.tv_transfer_origin:
                if (mCityType == CityType.CITY_FAILED) {
                    mFragment.toast(R.string.no_car_available_nearby);
                } else if (mCityType == CityType.CITY_CLOSED) {
                    mFragment.toast(R.string.city_not_open);
                } else {
                    SelectAddressActivity.startIntent(mFragment.getContext(), AddressType.ORIGIN, CarType.SPECIAL);
                }
                break;

            case R.id.tv_transfer_dest:
                if (mCityType == CityType.CITY_FAILED) {
                    mFragment.toast(R.string.no_car_available_nearby);
                } else if (mCityType == CityType.CITY_CLOSED) {
                    mFragment.toast(R.string.city_not_open);
                } else {
                    // Airports are listed for the origin's city, so an origin must have been set
                    // first.
                    if (mOrigin != null) {
                        SelectAirportActivity.startIntent(mFragment.getContext(), CarType.SPECIAL, mOrigin.getCity());
                    } else {
                        mFragment.toast(R.string.please_select_starting_point);
                    }
                }
                break;
        }
    }
}
