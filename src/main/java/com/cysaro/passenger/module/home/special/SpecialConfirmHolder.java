/*
 * Drives the ride-confirmation panel of the special-car home screen: it binds the panel's views,
 * turns user input into presenter calls, and renders the results the presenter pushes back. Tab
 * switches set or clear the booking timestamp and request car levels. Paging the car-type selector
 * requests a fare valuation for that type with the current timestamp, and the call button places
 * the order. The presenter answers through setCarType, valuationLoading, valuationSuccess and
 * valuationFailed, which toggle the loader, the fare text, the coupon text and whether the call
 * button is enabled. The car-type list and the booking timestamp are the state these paths share.
 */
package com.cysaro.passenger.module.home.special;

import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.com.flyco.tablayout.SegmentTabLayout;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.config.TabType;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.module.costdetail.CostDetailActivity;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.passenger.PassActivity;
import com.cysaro.passenger.module.sendword.SendWordActivity;
import com.cysaro.passenger.module.setting.CallPoliceActivity;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.passenger.view.SelectModel;
import com.cysaro.passenger.view.dialog.TimeSelectorDialog;
import com.cysaro.utils.DateUtil;
import com.cysaro.utils.ImageIconUtil;
import com.cysaro.utils.SpannableWrap;
import com.cysaro.view.loadingview.BounceLoading;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SpecialConfirmHolder {
    @BindView(R.id.tv_confirm_booking_time)
    TextView mTvConfirmBookingTime;
    @BindView(R.id.tv_confirm_call_taxi)
    TextView mTvCallTaxi;
    @BindView(R.id.tv_cost)
    TextView mTvCost;
    @BindView(R.id.tv_coupons)
    TextView mTvCoupons;
    @BindView(R.id.tv_confirm_person)
    TextView mTvConfirmPerson;
    @BindView(R.id.select_model)
    SelectModel mSelectModel;
    @BindView(R.id.stl_taxi_confirm_booking_tab)
    SegmentTabLayout mStlTaxiConfirmBookingTab;
    @BindView(R.id.ll_confirm_booking_time)
    LinearLayout mLlConfirmBookingTime;
    @BindView(R.id.iv_confirm_locate)
    ImageView mIvConfirmLocate;
    @BindView(R.id.iv_confirm_safe)
    ImageView mIvConfirmsafe;
    @BindView(R.id.bounce_loading)
    BounceLoading mBounceLoading;

    /**
     * Start time sent with every valuation; it is 0 whenever the immediate tab is chosen, and
     * otherwise holds the time set through the picker or setBookingTime.
     */
    private long mBookingTimeStamp;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;
    private final View mView;
    /**
     * Own copy of the latest car types, indexed by the selector's page position in onPageSelected,
     * so it must keep the same order as the list handed to mSelectModel.
     */
    private List<CarTypeEntity> mCarTypeEntities = new ArrayList<>();
    /**
     * True until the panel is first shown after construction or resetView; that first showing
     * starts the loader and disables ordering until a valuation result arrives.
     */
    private boolean isFirst = true;
    /**
     * True while setCarType fills the selector and turns it to the level it picked, which it prices
     * itself; the page listener then stays quiet.
     */
    private boolean mPicking;

    public SpecialConfirmHolder(View view, SpecialHomePresenter presenter, SpecialHomeFragment fragment) {
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        // Views must be bound before initView and initListener, because both touch the bound
        // fields.
        ButterKnife.bind(this, mView);
        initView();
        initListener();
    }

    private void initView() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // places one order, not two.
        RxView.clicks(mTvCallTaxi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> mPresenter.saveOrder());
        // Same relocation icon at 35dp with 5 padding for both the pressed and the normal state;
        // only the icon colour resource differs between them.
        ImageIconUtil
                .pressed(true, TaxiIcon.Icon.txi_map_relocation)
                .sizeDp(35)
                .padding(5)
                .colorRes(R.color.icon_main_press)
                .backgroundColorRes(R.color.white)
                .allState(TaxiIcon.Icon.txi_map_relocation)
                .sizeDp(35)
                .padding(5)
                .colorRes(R.color.icon_main)
                .backgroundColorRes(R.color.white)
                .into(mIvConfirmLocate);
        String[] tabs = mFragment.getResources().getStringArray(R.array.taxi_booking_tab);
        mStlTaxiConfirmBookingTab.setTabData(tabs);
    }

    private void initListener() {
        mStlTaxiConfirmBookingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 is immediate: it clears the timestamp and asks for car levels of type 1.
                // Any other tab keeps the timestamp and asks for type position + 1, so tab 1 gives
                // type 2.
                if (position == 0) {
                    mBookingTimeStamp = 0;
                    mPresenter.onBookingTabNow();
                    mPresenter.listCarLevel(position + 1);
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_now);
                } else {
                    mPresenter.onBookingTabBooking();
                    mPresenter.listCarLevel(position + 1);
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_appointment);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mSelectModel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-prices whenever the user pages to another car type, using the stored
                // timestamp; position is expected to lie within mCarTypeEntities.
                if (!mPicking) {
                    mPresenter.valuation(mBookingTimeStamp, mCarTypeEntities.get(position).getUuid());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    void setVisibility(boolean visible) {
        // On the transfer tab the immediate/booking switch is hidden and the time row is always
        // shown; on other tabs this method leaves the time row's visibility as it was.
        if (mPresenter.currentTab() == TabType.TRANSFER) {
            mStlTaxiConfirmBookingTab.setVisibility(View.GONE);
            mTvConfirmBookingTime.setVisibility(View.VISIBLE);
            mLlConfirmBookingTime.setVisibility(View.VISIBLE);
        } else {
            mStlTaxiConfirmBookingTab.setVisibility(View.VISIBLE);
        }
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible && isFirst) {
            mBounceLoading.showLoading();
            mTvCallTaxi.setEnabled(false);
            isFirst = false;
        }
    }

    void setBookingTab(boolean isBooking) {
        if (isBooking) {
            // setCurrentTab is only called when the selected tab differs. Booking keeps the stored
            // timestamp, while switching to immediate clears it to 0.
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 1) {
                mStlTaxiConfirmBookingTab.setCurrentTab(1);
            }
        } else {
            mBookingTimeStamp = 0;
            if (mStlTaxiConfirmBookingTab.getCurrentTab() != 0) {
                mStlTaxiConfirmBookingTab.setCurrentTab(0);
            }
        }
        mTvConfirmBookingTime.setVisibility(isBooking ? View.VISIBLE : View.GONE);
        mLlConfirmBookingTime.setVisibility(isBooking ? View.VISIBLE : View.GONE);

    }

    void setBookingTime(long timeStamp) {
        mBookingTimeStamp = timeStamp;
        mTvConfirmBookingTime.setText(DateUtil.timeStampToString4Booking(timeStamp));
    }

    void setPassenger(PassengerVO passenger) {
        if (passenger != null) {
            mTvConfirmPerson.setText(passenger.getName());
        } else {
            mTvConfirmPerson.setText(R.string.pass_title);
        }
    }

    /**
     * Sets isFirst again so the next setVisibility(true) shows the loader and blocks ordering
     * until a fresh valuation arrives.
     */
    void resetView() {
        setPassenger(null);
        mTvCost.setVisibility(View.GONE);
        mTvCoupons.setVisibility(View.GONE);
        isFirst = true;
    }

    @OnClick({R.id.ll_confirm_booking_time, R.id.iv_confirm_safe, R.id.ll_confirm_person,
            R.id.tv_cost, R.id.iv_confirm_locate, R.id.tv_send_word})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_confirm_booking_time:
                // The picker opens at the current timestamp; the chosen time is stored here before
                // being passed to the presenter, so the next valuation uses it.
                new TimeSelectorDialog(mFragment.getContext(),
                        mFragment.getString(R.string.select_start_time),
                        mBookingTimeStamp,
                        time -> {
                            mBookingTimeStamp = time;
                            mPresenter.saveBookingTime(time);
                        }).show();
                break;
            case R.id.ll_confirm_person:
                if (mPresenter.isLogin()) {
                    PassActivity.startIntent(mFragment.getContext());
                } else {
                    LoginActivity.startIntent(mFragment.getContext());
                }
                break;
            case R.id.tv_cost:
                // Fare details open only once the presenter holds a cost result; before that, taps
                // on the fare do nothing.
                if (mPresenter.mCostVO != null) {
                    CostDetailActivity.startIntent(mFragment.getContext(), CarType.SPECIAL, mPresenter.mCostVO);
                }
                break;
            case R.id.iv_confirm_safe:
                if (mPresenter.isLogin()) {
                    CallPoliceActivity.startIntent(mFragment.getContext());
                } else {
                    LoginActivity.startIntent(mFragment.getContext());
                }
                break;
            case R.id.iv_confirm_locate:
                mPresenter.onLocateSuit();
                break;
            case R.id.tv_send_word:
                SendWordActivity.startIntent(mFragment.getContext(), CarType.SPECIAL);
                break;
        }
    }

    /**
     * Picks the first type whose default level is 1, else index 0, shows it in the selector and asks
     * the presenter to route with its uuid; levels [0, 1, 1] give index 1. An empty list still
     * updates the selector but triggers no route.
     */
    public void setCarType(List<CarTypeEntity> carTypes) {
        mCarTypeEntities.clear();
        mCarTypeEntities.addAll(carTypes);
        mPicking = true;
        mSelectModel.setCarTypeEntities(carTypes);
        if (mCarTypeEntities.size() > 0) {
            int index = 0;
            for (int i = 0; i < mCarTypeEntities.size(); i++) {
                CarTypeEntity carTypeEntity = mCarTypeEntities.get(i);
                if (carTypeEntity.getDefaultLevel() == 1) {
                    index = i;
                    break;
                }
            }
            mSelectModel.setCurrentItem(index, false);
            mPresenter.route(mCarTypeEntities.get(index).getUuid());
        }
        mPicking = false;

    }

    void valuationLoading(boolean visible) {
        if (visible) {
            mBounceLoading.showLoading();
            mTvCost.setVisibility(View.GONE);
            mTvCoupons.setVisibility(View.GONE);
            mTvCallTaxi.setEnabled(false);
        } else {
            mBounceLoading.hideLoading();
            mTvCost.setVisibility(View.VISIBLE);
        }
    }

    void valuationSuccess(double price, Double coupons) {
        mTvCallTaxi.setEnabled(true);
        mTvCost.setClickable(true);
        // Back to the base size that a failure message enlarged.
        mTvCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Fare text is the yue prefix, then the price with one decimal at 13sp, then the yuan
        // suffix; a price of 23.46 is shown as 23.5.
        SpannableWrap.setText(mView.getResources().getString(R.string.yue))
                .append(String.format(Locale.CHINA, "%.01f", price))
                .sizeSp(13, mView.getContext())
                .append(mView.getResources().getString(R.string.yuan))
                .into(mTvCost);
        // A null coupon amount hides the coupon line; otherwise the amount is shown with the same
        // one-decimal format in the color_00BF30 colour.
        if (coupons != null) {
            mTvCoupons.setVisibility(View.VISIBLE);
            SpannableWrap.setText(mFragment.getResources().getString(R.string.counpons))
                    .append(String.format(Locale.CHINA, "%.01f", coupons))
                    .textColor(mView.getContext().getResources().getColor(R.color.color_00BF30))
                    .append(mView.getResources().getString(R.string.yuan))
                    .into(mTvCoupons);
        } else {
            mTvCoupons.setVisibility(View.GONE);
        }
    }

    void valuationFailed(String msg) {
        mTvCallTaxi.setEnabled(false);
        mTvCost.setClickable(false);
        mTvCost.setText(msg);
        // Messages without this marker string are shown at 25sp; messages containing it keep the
        // current text size.
        if (!msg.contains("很抱歉")) {
            mTvCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        }
        mTvCoupons.setVisibility(View.GONE);
    }

}
