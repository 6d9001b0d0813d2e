/*
 * Drives the rental panel of the special-car home screen: it binds the panel's views, animates the
 * panel open and closed, and forwards the rider's picks to the presenter, which calls back into
 * this holder with results. Setting the car types asks the presenter for the packages of the
 * default car type, and setTypeTime then fills the package list and requests a fare. The valuation
 * methods switch between the loading, success and failure states. mCityType, set from the origin
 * calls, decides whether tapping the origin opens address selection or only shows a toast.
 */
package com.cysaro.passenger.module.home.special;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.module.costdetail.CostDetailActivity;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.passenger.PassActivity;
import com.cysaro.passenger.module.selectaddress.SelectAddressActivity;
import com.cysaro.passenger.module.sendword.SendWordActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.passenger.view.SelectModel;
import com.cysaro.passenger.view.dialog.SingleWheelDialog;
import com.cysaro.passenger.view.dialog.TimeSelectorDialog;
import com.cysaro.utils.DateUtil;
import com.cysaro.utils.DisplayUtil;
import com.cysaro.utils.SpannableWrap;
import com.cysaro.view.loadingview.BounceLoading;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SpecialRentHolder {

    @BindView(R.id.tv_rent_origin) TextView mTvRentOrigin;
    @BindView(R.id.tv_rent_time) TextView mTvRentTime;
    @BindView(R.id.tv_coupons) TextView mTvCoupons;
    @BindView(R.id.tv_confirm_call) TextView mTvCall;
    @BindView(R.id.tv_cost) TextView mTvCost;
    @BindView(R.id.bounce_loading) BounceLoading mBounceLoading;
    @BindView(R.id.tv_confirm_person) TextView mTvConfirmPerson;
    @BindView(R.id.select_model) SelectModel mSelectModel;
    @BindView(R.id.tv_time_type) TextView mTvTimeType;

    private final View mView;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;

    /**
     * Currently selected booking time, kept so the time dialog opens on it; both setBookingTime
     * and the dialog callback update it.
     */
    private long  mBookingTimeStamp;
    /**
     * Starts as open; setOriginAddress and setCityClosed change it, and onClick reads it to decide
     * whether the origin row is usable.
     */
    private CityType mCityType = CityType.CITY_OPEN;

    /**
     * Own copy of the car types shown in mSelectModel, indexed by the same page positions that
     * onPageSelected receives.
     */
    private List<CarTypeEntity> mCarTypeEntities=new ArrayList<>();

    /**
     * Package names and uuids are parallel lists filled together in setTypeTime, so one index
     * picks a name and its matching uuid.
     */
    private List<String> ttName= new ArrayList<>();
    private List<String> ttUuids= new ArrayList<>();

    /**
     * Index of the last package picked in the wheel dialog; it stays null until the first pick,
     * and index 0 is used in its place.
     */
    private Integer ttPosition;

    /**
     * True while setCarType fills the selector and turns it to the level it picked, whose packages
     * it loads itself; the page listener then stays quiet.
     */
    private boolean mPicking;

    /**
     * Full panel height in pixels for 330dp, used as the end value of the open animation and the
     * start value of the close one.
     */
    private final int mPanelHeight;

    SpecialRentHolder(View view, SpecialHomePresenter presenter, SpecialHomeFragment fragment) {
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        ButterKnife.bind(this, mView);
        mPanelHeight = DisplayUtil.dp2px(mFragment.getContext(), 330f);
        // The panel starts collapsed at zero height, and setVisibility(true) grows it.
        ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
        layoutParams.height = 0;
        mView.setLayoutParams(layoutParams);

        mSelectModel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change reloads the packages for the newly shown car type; the result
                // comes back through setTypeTime.
                if (mPicking) return;
                mPresenter.listTypeTime(mCarTypeEntities.get(position).getUuid());
                MobclickAgent.onEvent(mFragment.getActivity(),ClickEvent.main_select_car_a);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Animates the panel height between 0 and mPanelHeight by rewriting its layout params on
     * every frame, then calls listener when done; listener is called without a check, so it must
     * not be null. The loading state is switched at once rather than after the animation, so
     * opening shows the spinner while the fare is still pending.
     */
    void setVisibility(boolean visible, OnAnimatorEndListener listener) {
        if (visible) {
            ValueAnimator animator = ValueAnimator.ofInt(0, mPanelHeight);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                mView.setLayoutParams(layoutParams);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.animationEnd();
                }
            });
            animator.start();
        } else {
            ValueAnimator animator = ValueAnimator.ofInt(mPanelHeight, 0);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams layoutParams = mView.getLayoutParams();
                layoutParams.height = (int) animation.getAnimatedValue();
                mView.setLayoutParams(layoutParams);
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.animationEnd();
                }
            });
            animator.start();
        }

        valuationLoading(visible);
    }

    /**
     * A null address marks the location as failed, so origin taps only toast; otherwise the title
     * is shown and nearby cars are requested for its coordinates.
     */
    void setOriginAddress(AddressVO vo) {
        if (vo == null) {
            mCityType = CityType.CITY_FAILED;
            mTvRentOrigin.setText(R.string.current_position);
        } else {
            mCityType = CityType.CITY_OPEN;

            mTvRentOrigin.setText(vo.getTitle());
            mPresenter.getAround(vo.getLng(), vo.getLat());
        }
    }

    /**
     * Once closed, origin taps show the city-not-open toast until setOriginAddress is called with
     * a non-null address.
     */
    void setCityClosed() {
        mCityType = CityType.CITY_CLOSED;
        mTvRentOrigin.setText(R.string.city_not_open_origin);
    }

    void setBookingTime(long timeStamp) {
        mBookingTimeStamp = timeStamp;
        mTvRentTime.setText(DateUtil.timeStampToString4Booking(timeStamp));
    }

    void setPassenger(PassengerVO passenger) {
        // Without a passenger, the row falls back to the default title text.
        if (passenger != null) {
            mTvConfirmPerson.setText(passenger.getName());
        } else {
            mTvConfirmPerson.setText(R.string.pass_title);
        }
    }

    @OnClick({R.id.ll_confirm_person, R.id.tv_cost, R.id.ll_rent_time, R.id.rl_rent_origin,R.id.rl_time_type,R.id.tv_confirm_call,R.id.tv_send_word})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm_person:
                // Choosing a passenger needs a signed-in user; otherwise the login screen opens
                // instead.
                if (mPresenter.isLogin()) {
                    PassActivity.startIntent(mFragment.getContext());
                    MobclickAgent.onEvent(mFragment.getActivity(),ClickEvent.main_passenger);
                } else {
                    LoginActivity.startIntent(mFragment.getContext());
                }
                break;

            case R.id.tv_cost:
                // Cost details open only once the presenter holds a cost result.
                if (mPresenter.mCostVO != null) {
                    CostDetailActivity.startIntent(mFragment.getContext(), CarType.SPECIAL, mPresenter.mCostVO);
                    MobclickAgent.onEvent(mFragment.getActivity(),ClickEvent.main_check_details);
                }
                break;

            case R.id.ll_rent_time:
                new TimeSelectorDialog(mFragment.getContext(), mFragment.getString(R.string.select_start_time),
                                       mBookingTimeStamp, time -> {
                    // The picked time is stored for the next time the dialog opens, and it is
                    // saved through the presenter.
                    mBookingTimeStamp = time;
                    mPresenter.saveBookingTime(time);
                }).show();
                break;

            case R.id.rl_rent_origin:
                if (mCityType == CityType.CITY_FAILED) {
                    mFragment.toast(R.string.no_car_available_nearby);
                } else if (mCityType == CityType.CITY_CLOSED) {
                    mFragment.toast(R.string.city_not_open);
                } else {
                    SelectAddressActivity.startIntent(mFragment.getContext(), AddressType.ORIGIN, CarType.SPECIAL);
                }
                break;
            case R.id.rl_time_type:
                // With no packages loaded, for example after valuationFailed, the tap does
                // nothing.
                if(!ttName.isEmpty()){

                    // The wheel opens on the previous pick. A new pick updates the label, asks for
                    // car levels with position plus 3 (index 1 passes 4) and requests a fare for
                    // the chosen package's uuid.
                    new SingleWheelDialog(mFragment.getContext(), "选择套餐", (position, content) -> {
                        ttPosition = position;
                        mTvTimeType.setText(content);

                        mPresenter.listCarLevel(position+3);
                        mPresenter.valuateRental(ttUuids.get(position));
                    }).init(ttName, ttPosition == null ? 0 : ttPosition).show();

                    MobclickAgent.onEvent(mFragment.getActivity(),ClickEvent.main_selected);

                }
                break;
            case R.id.tv_confirm_call:
                // The call button is enabled only by valuationSuccess, and it is disabled while
                // loading and after a failure.
                mPresenter.createRentalOrder();
                MobclickAgent.onEvent(mFragment.getActivity(),ClickEvent.main_call_car);
                break;
            case R.id.tv_send_word:
                SendWordActivity.startIntent(mFragment.getContext(), CarType.SPECIAL);
                break;

        }

    }


    /**
     * Copies the entries into its own list for page lookups. It then picks the first entry whose
     * default level is 1, or index 0 if none has it, shows it in the selector and loads that entry's
     * packages; for example, levels [0, 1, 1] give index 1. An empty list loads nothing.
     */
    public void setCarType(List<CarTypeEntity> carTypes) {
        mCarTypeEntities.clear();
        mCarTypeEntities.addAll(carTypes);
        mPicking = true;
        mSelectModel.setCarTypeEntities(carTypes);

        if(mCarTypeEntities.size()>0){
            int index = 0;
            for (int i = 0; i < mCarTypeEntities.size(); i++) {
                CarTypeEntity carTypeEntity = mCarTypeEntities.get(i);
                if(carTypeEntity.getDefaultLevel()==1){
                    index=i;
                    break;
                }
            }
            mSelectModel.setCurrentItem(index, false);
            mPresenter.listTypeTime(mCarTypeEntities.get(index).getUuid());
        }
        mPicking = false;



    }

    /**
     * Rebuilds both package lists in the same order, shows the name at the remembered index (0
     * before any pick) and requests a fare for that package's uuid.
     */
    void setTypeTime(List<ResourcesEntity> timeTypes) {
        ttName.clear();
        ttUuids.clear();

        for (ResourcesEntity timeType : timeTypes) {
            ttName.add(timeType.getName());
            ttUuids.add(timeType.getUuid());
        }
        // A shorter list than the one the pick was made in starts again from its first package.
        if (ttPosition != null && ttPosition >= ttName.size()) ttPosition = null;
        // A car type without packages has nothing to show or price.
        if (ttName.isEmpty()) {
            valuationFailed("暂无套餐");
            return;
        }

        mTvTimeType.setText(ttName.get(ttPosition == null ? 0 : ttPosition));
        mPresenter.valuateRental(ttUuids.get(ttPosition != null ? ttPosition : 0));
    }

    /**
     * Loading hides the cost and the savings and disables calling. Ending it shows the cost again
     * but leaves the savings hidden, because valuationSuccess decides whether they show.
     */
    void valuationLoading(boolean isLoading) {
        if (isLoading) {
            mBounceLoading.showLoading();
            mTvCost.setVisibility(View.GONE);
            mTvCoupons.setVisibility(View.GONE);
            mTvCall.setEnabled(false);
        } else {
            mBounceLoading.hideLoading();
            mTvCost.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-enables calling and cost details, then shows the cost with one decimal between the two
     * currency strings, with the number at 13sp; for example, 23.46 is shown as 23.5. The savings
     * appear in green only when saving is non-null.
     */
    void valuationSuccess(double cost, Double saving) {
        mTvCall.setEnabled(true);
        mTvCost.setClickable(true);
        // Back to the base size that a failure message enlarged.
        mTvCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

        SpannableWrap.setText(mView.getResources().getString(R.string.yue))
                     .append(String.format(Locale.CHINA, "%.01f", cost)).sizeSp(13, mView.getContext())
                     .append(mView.getResources().getString(R.string.yuan)).into(mTvCost);

        if (saving != null) {
            mTvCoupons.setVisibility(View.VISIBLE);
            SpannableWrap.setText(mFragment.getResources().getString(R.string.saving_money))
                         .append(String.format(Locale.CHINA, "%.01f", saving)).textColor(mView.getContext().getResources().getColor(R.color.color_00BF30))
                         .append(mView.getResources().getString(R.string.yuan)).into(mTvCoupons);
        } else {
            mTvCoupons.setVisibility(View.GONE);
        }

    }

    /**
     * Clears the packages so the package row stops opening a dialog, shows the message in place of
     * the cost at 25sp, and disables calling and cost details.
     */
    void valuationFailed(String msg) {
        ttName.clear();
        ttUuids.clear();
        mTvTimeType.setText("暂无套餐");
        mTvCall.setEnabled(false);
        mTvCost.setClickable(false);
        mTvCost.setText(msg);
        mTvCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        mTvCoupons.setVisibility(View.GONE);
    }


    /**
     * Callback passed to setVisibility and fired when the height animation ends.
     */
    interface OnAnimatorEndListener {
        void animationEnd();
    }
}
