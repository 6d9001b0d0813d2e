/*
 * Drives the booking panel of the special-car home screen: it shows the origin, the destination
 * hint and the booking time, and it animates the time row open or shut when the booking tab
 * changes. setOriginAddress and setCityClosed set a city state that onClickHome reads to decide
 * whether a tap opens address selection or only shows a toast. A time picked in the dialog is
 * stored here and passed to the presenter's saveBookingTime, while setBookingTime writes the time
 * label. The view fields are filled by ButterKnife.bind in the constructor, so they stay null
 * until then.
 */
package com.cysaro.passenger.module.home.special;

import android.animation.ValueAnimator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.CityType;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.view.dialog.TimeSelectorDialog;
import com.cysaro.utils.DateUtil;
import com.cysaro.utils.DisplayUtil;

public class SpecialBookingHolder {

    @BindView(R.id.ll_home_time)
    LinearLayout mLlHomeTime;
    @BindView(R.id.tv_home_time)
    TextView mTvTaxiHomeTime;
    @BindView(R.id.tv_home_origin_address)
    TextView mTvTaxiHomeOriginAddress;
    @BindView(R.id.tv_home_dest_address)
    TextView mTvTaxiHomeDestAddress;

    private final View mView;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;
    // last booking tab status
    private boolean mLastBooking = false;
    // booking start time
    private long mBookingTimeStamp;

    /**
     * Full pixel height of the time row, used as the open end of both animations; it is computed
     * once in the constructor.
     */
    private final int mTimeLayHeight;

    /**
     * Gates the origin and destination taps; it starts as CITY_OPEN, so taps work before any
     * address has arrived.
     */
    private CityType mCityType = CityType.CITY_OPEN;
    /**
     * Set only by a non-null setOriginAddress call; a null call or setCityClosed leaves the
     * earlier origin in place.
     */
    private AddressVO mOrigin;

    /**
     * ButterKnife.bind must run before mLlHomeTime is read below, or the layout parameters would
     * be taken from a null field.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public SpecialBookingHolder(View view, SpecialHomePresenter presenter, SpecialHomeFragment fragment) {
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        ButterKnife.bind(this, mView);

        // 48.5dp is converted using the context's display density, so the pixel height differs
        // from screen to screen.
        mTimeLayHeight = DisplayUtil.dp2px(mFragment.getContext(), 48.5f);

        // The time row starts at zero height to match mLastBooking being false, so the first
        // switch to booking expands it from nothing.
        ViewGroup.LayoutParams params = mLlHomeTime.getLayoutParams();
        params.height = 0;
        mLlHomeTime.setLayoutParams(params);
    }

    void setVisibility(boolean visible) {
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    boolean getVisibility() {
        return mView.getVisibility() == View.VISIBLE;
    }

    /**
     * A null address marks locating as failed and shows fallback texts without clearing mOrigin; a
     * real address stores it, reopens the city state and asks the presenter for nearby data,
     * passing longitude before latitude.
     */
    void setOriginAddress(AddressVO vo) {
        if (vo == null) {
            mCityType = CityType.CITY_FAILED;
            mTvTaxiHomeOriginAddress.setText(R.string.current_position);
            mTvTaxiHomeDestAddress.setHint(R.string.no_car_available_nearby);
            return;
        }
        mOrigin = vo;
        mCityType = CityType.CITY_OPEN;
        mTvTaxiHomeOriginAddress.setText(vo.getTitle());
        mTvTaxiHomeDestAddress.setHint(R.string.hint_dest_address);

        mPresenter.getAround(vo.getLng(), vo.getLat());
    }

    /**
     * Only the state and texts change here; mOrigin is kept, but both address taps now just show a
     * toast.
     */
    void setCityClosed() {
        mCityType = CityType.CITY_CLOSED;
        mTvTaxiHomeOriginAddress.setText(R.string.city_not_open_origin);
        mTvTaxiHomeDestAddress.setHint(R.string.city_not_open_dest);
    }

    /**
     * Updates the stored time and the label only; unlike the dialog path in onClickHome, nothing
     * is sent to the presenter.
     */
    void setBookingTime(long timeStamp) {
        mBookingTimeStamp = timeStamp;
        mTvTaxiHomeTime.setText(DateUtil.timeStampToString4Booking(timeStamp));
    }

    /**
     * Animates only on a real change of tab, so repeated calls with the same value do nothing.
     * Each frame writes the animated value into the row's layout height, going from 0 up to
     * mTimeLayHeight when booking and back down otherwise.
     */
    void setBookingTab(boolean isBooking) {
        if (mLastBooking != isBooking) {
            if (isBooking) {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, mTimeLayHeight);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams params = mLlHomeTime.getLayoutParams();
                        params.height = (int) animation.getAnimatedValue();
                        mLlHomeTime.setLayoutParams(params);
                    }
                });
                valueAnimator.start();
            } else {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(mTimeLayHeight, 0);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        ViewGroup.LayoutParams params = mLlHomeTime.getLayoutParams();
                        params.height = (int) animation.getAnimatedValue();
                        mLlHomeTime.setLayoutParams(params);
                    }
                });
                valueAnimator.start();
            }
            // Recorded as soon as the animation starts, not when it ends, so a quick opposite call
            // starts a reverse animation from the full height.
            mLastBooking = isBooking;
        }
    }

    @OnClick({R.id.ll_home_time, R.id.tv_home_origin_address, R.id.tv_home_dest_address})
    public void onClickHome(View view) {
        switch (view.getId()) {
            case R.id.ll_home_time:
                // The dialog opens at the current mBookingTimeStamp; the chosen time is stored and
                // saved through the presenter, but the label is not set here.
                TimeSelectorDialog timeSelectorDialog = new TimeSelectorDialog(mFragment.getContext(),
                        mFragment.getString(R.string.select_start_time), mBookingTimeStamp,
                        new TimeSelectorDialog.TimeSelectorListener() {
                            @Override
                            public void selected(long time) {
                                mBookingTimeStamp = time;
                                mPresenter.saveBookingTime(time);
                            }
                        });
                timeSelectorDialog.show();
                MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.main_today);
                break;
            case R.id.tv_home_origin_address:
                // For a failed location or a closed city, a tap only explains why with a toast;
                // otherwise the address picker opens for the origin.
                if (mCityType == CityType.CITY_FAILED) {
                    mFragment.toast(R.string.no_car_available_nearby);
                } else if (mCityType == CityType.CITY_CLOSED) {
                    mFragment.toast(R.string.city_not_open);
                } else {
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_start);
                    SelectAddressActivity.startIntent(mFragment.getContext(), AddressType.ORIGIN, CarType.SPECIAL);
                }
                break;
            case R.id.tv_home_dest_address:
                if (mCityType == CityType.CITY_FAILED) {
                    mFragment.toast(R.string.no_car_available_nearby);
                } else if (mCityType == CityType.CITY_CLOSED) {
                    mFragment.toast(R.string.city_not_open);
                } else {
                    // The destination picker is scoped to the origin's city, so without an origin
                    // it shows a toast and returns before opening anything.
                    if (mOrigin == null) {
                        mFragment.toast(R.string.please_select_starting_point);
                        return;
                    }
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_end);
                    SelectAddressActivity.startIntent(mFragment.getContext(), AddressType.DESTINATION,
                            mOrigin.getCity());
                }
                break;
        }
    }
}
