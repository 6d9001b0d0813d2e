/*
 * Controls the order-entry panel: a segmented tab bar for now, booking, airport transfer and rent
 * modes, a relocate button, and three sub-holders sharing the presenter and fragment. Tab taps go
 * to the presenter and analytics, while the fragment's tab callbacks land in setBookingTab,
 * setRentTab and setTransferTab, which swap the visible sub-panel. During a swap the tab bar is
 * hidden, then shown again anchored above the new panel, either at once or after the rent panel's
 * animation ends. Address, city and time updates fan out to all sub-holders, while passenger, car
 * type, time type and valuation go only to the rent holder.
 */
package com.cysaro.passenger.module.home.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.com.flyco.tablayout.SegmentTabLayout;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.event.MapEvent;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.setting.CallPoliceActivity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.utils.DisplayUtil;
import com.cysaro.utils.ImageIconUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecialHomeHolder {

    private final View mView;
    private final SpecialHomePresenter mPresenter;
    private final SpecialHomeFragment mFragment;
    @BindView(R.id.tl_home_tab)
    SegmentTabLayout tlHomeTab;
    @BindView(R.id.iv_home_locate)
    ImageView ivHomeLocate;
    @BindView(R.id.ll_home_tab)
    LinearLayout llHomeTab;

    private SpecialBookingHolder mBookingHolder;
    private SpecialTransferHolder mTransferHolder;
    private SpecialRentHolder mRentHolder;
    /**
     * Tab labels from the string array; setRentTab uses the array's length, and the listener
     * matches labels at index 2 and above by text.
     */
    private String[] mTabs;


    SpecialHomeHolder(View view, SpecialHomePresenter presenter, SpecialHomeFragment fragment) {
        mView = view;
        mPresenter = presenter;
        mFragment = fragment;
        // Binding must come before initView and initListener, which use the bound tab bar and
        // locate icon.
        ButterKnife.bind(this, mView);
        mBookingHolder = new SpecialBookingHolder(mView.findViewById(R.id.ll_home_address), mPresenter, fragment);
        mRentHolder = new SpecialRentHolder(mView.findViewById(R.id.ll_rent_lay), mPresenter, fragment);
        mTransferHolder = new SpecialTransferHolder(mView.findViewById(R.id.ll_transfer_lay), mPresenter, fragment);
        initView();
        initListener();
    }

    private void initView() {
        ImageIconUtil
                // 设置按下状态
                .pressed(true, TaxiIcon.Icon.txi_map_relocation).sizeDp(35).padding(5).colorRes(R.color.icon_main_press).backgroundColorRes(R.color.white)
                // 设置通用状态
                .allState(TaxiIcon.Icon.txi_map_relocation).sizeDp(35).padding(5).colorRes(R.color.icon_main).backgroundColorRes(R.color.white).into(ivHomeLocate);
        // Reads the fragment's resources, which works because the holder is built in onCreateView
        // while the fragment is attached.
        mTabs = mFragment.getResources().getStringArray(R.array.booking_transfer_rent_tab);
        tlHomeTab.setTabData(mTabs);
    }

    private void initListener() {
        tlHomeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 and 1 are fixed to now and booking, and later tabs are recognised by
                // label; if the array puts "包车" at index 2, tapping index 2 calls onTabRent.
                if (position == 0) {
                    mPresenter.onBookingTabNow();
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_now);
                } else if (position == 1) {
                    mPresenter.onBookingTabBooking();
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_appointment);
                } else if ("送机".equals(mTabs[position])) {
                    mPresenter.onTabTransfer();
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_airport);
                } else if ("包车".equals(mTabs[position])) {
                    mPresenter.onTabRent();
                    MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_rental);
                }
                // The tapped tab is selected explicitly even when no branch matched its label.
                tlHomeTab.setCurrentTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    void setVisibility(boolean visible) {
        mView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    boolean isVisibility() {
        // INVISIBLE counts as hidden along with GONE; the fragment uses this to route results
        // between the home and confirm panels.
        return mView.getVisibility() == View.VISIBLE;
    }

    void setOriginAddress(AddressVO vo) {
        mBookingHolder.setOriginAddress(vo);
        mRentHolder.setOriginAddress(vo);
        mTransferHolder.setOriginAddress(vo);
    }

    void setCityClosed() {
        mBookingHolder.setCityClosed();
        mRentHolder.setCityClosed();
        mTransferHolder.setCityClosed();
    }

    void setBookingTab(boolean isBooking) {
        if (isBooking) {
            tlHomeTab.setCurrentTab(1);
        } else {
            tlHomeTab.setCurrentTab(0);
        }
        // The swap runs only when booking is not showing: a visible transfer panel is swapped at
        // once; otherwise the rent panel's hide animation finishes before booking appears.
        if (!mBookingHolder.getVisibility()) {
            EventBus.getDefault().post(new MapEvent(305));
            llHomeTab.setVisibility(View.GONE);
            if (mTransferHolder.getVisibility()) {
                mBookingHolder.setVisibility(true);
                mTransferHolder.setVisibility(false);
                llHomeTab.setVisibility(View.VISIBLE);
                initTabPosition(R.id.ll_home_address);
            } else {
                mRentHolder.setVisibility(false, new SpecialRentHolder.OnAnimatorEndListener() {
                    @Override
                    public void animationEnd() {
                        mBookingHolder.setVisibility(true);
                        mTransferHolder.setVisibility(false);
                        llHomeTab.setVisibility(View.VISIBLE);
                        initTabPosition(R.id.ll_home_address);
                    }
                });
            }
        }
        // Runs immediately, so in the rent case the booking holder is updated before its panel
        // becomes visible in the callback.
        mBookingHolder.setBookingTab(isBooking);
    }

    void setRentTab() {
        // Rent is at index 2 when there are at most three labels and at index 3 otherwise; with
        // four labels it selects index 3.
        if (mTabs.length <= 3) {
            tlHomeTab.setCurrentTab(2);
        } else {
            tlHomeTab.setCurrentTab(3);
        }
        // Posts 306, while the booking and transfer switches post 305.
        EventBus.getDefault().post(new MapEvent(306));
        llHomeTab.setVisibility(View.GONE);
        mRentHolder.setVisibility(true, new SpecialRentHolder.OnAnimatorEndListener() {
            @Override
            public void animationEnd() {
                mBookingHolder.setVisibility(false);
                mTransferHolder.setVisibility(false);
                llHomeTab.setVisibility(View.VISIBLE);
                initTabPosition(R.id.ll_rent_lay);
            }
        });
        // Requested as soon as the rent panel starts showing, without waiting for its animation.
        mPresenter.listCarLevel(3);
    }

    void setTransferTab() {
        // Always index 2, which in a three-label bar is the same index setRentTab picks.
        tlHomeTab.setCurrentTab(2);
        EventBus.getDefault().post(new MapEvent(305));
        llHomeTab.setVisibility(View.GONE);
        // If booking is showing, the swap is immediate; otherwise the rent panel is animated out
        // first.
        if (mBookingHolder.getVisibility()) {
            mBookingHolder.setVisibility(false);
            mTransferHolder.setVisibility(true);
            llHomeTab.setVisibility(View.VISIBLE);
            initTabPosition(R.id.ll_transfer_lay);
        } else {
            mRentHolder.setVisibility(false, new SpecialRentHolder.OnAnimatorEndListener() {
                @Override
                public void animationEnd() {
                    mBookingHolder.setVisibility(false);
                    mTransferHolder.setVisibility(true);
                    llHomeTab.setVisibility(View.VISIBLE);
                    initTabPosition(R.id.ll_transfer_lay);
                }
            });
        }
    }

    void setBookingTime(long timeStamp) {
        mBookingHolder.setBookingTime(timeStamp);
        mRentHolder.setBookingTime(timeStamp);
        mTransferHolder.setBookingTime(timeStamp);
    }

    /**
     * Replaces the tab bar's layout params with full-width, wrap-content ones placed ABOVE the
     * given panel, dropping any earlier rules; the ABOVE rule only takes effect under a
     * RelativeLayout parent.
     */
    private void initTabPosition(int id) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ABOVE, id);
        // Both side margins convert 0 dp, so they come out as 0 px.
        lp.setMargins(DisplayUtil.dp2px(mFragment.getContext(), 0f), 0, DisplayUtil.dp2px(mFragment.getContext(), 0f), 0);
        llHomeTab.setLayoutParams(lp);
    }


    /**
     * The fragment's resetView passes null here.
     */
    void setPassenger(PassengerVO passenger) {
        mRentHolder.setPassenger(passenger);
    }

    public void setCarType(List<CarTypeEntity> carTypes) {
        mRentHolder.setCarType(carTypes);
    }

    void setTypeTime(List<ResourcesEntity> timeTypes) {
        mRentHolder.setTypeTime(timeTypes);
    }

    void valuationLoading(boolean visible) {
        mRentHolder.valuationLoading(visible);
    }

    /**
     * Receives differ from the fragment, not the coupons value.
     */
    void valuationSuccess(double price, Double differ) {
        mRentHolder.valuationSuccess(price, differ);
    }

    void valuationFailed(String msg) {
        mRentHolder.valuationFailed(msg);
    }


    @OnClick({R.id.iv_home_locate, R.id.iv_home_safe})
    public void onClickHome(View view) {
        switch (view.getId()) {
            case R.id.iv_home_locate:
                // Locates without the permission check that the fragment performs before its own
                // first locate.
                mPresenter.onLocate();
                MobclickAgent.onEvent(mFragment.getActivity(), ClickEvent.home_location);
                break;
            case R.id.iv_home_safe:
                // Opens the police-call screen only for a logged-in user; otherwise it opens
                // login.
                if (mPresenter.isLogin()) {
                    CallPoliceActivity.startIntent(mFragment.getContext());
                } else {
                    LoginActivity.startIntent(mFragment.getContext());
                }
                break;
        }
    }

}
