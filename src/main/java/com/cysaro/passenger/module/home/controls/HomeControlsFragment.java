/*
 * Renders the home screen's top controls: a header with left and right icons and a title, a
 * car-type tab strip, a rotating notice card, pop-up ads and a network error tip, all driven by
 * HomeControlsPresenter through the HomeControlsContract.View callbacks. onAttach injects the
 * presenter and repositories before onCreateView inflates and binds the layout, and onResume and
 * onPause subscribe and unsubscribe the presenter. The presenter first hands over the car types
 * with showTabs, which stores them in mTabTypes. Tab positions index that array, so later calls
 * that select, compare or hide tabs rely on it being set and matching the tabs shown. Tab
 * selections go back to the presenter, and header clicks lead to login when the user is not logged
 * in.
 */
package com.cysaro.passenger.module.home.controls;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.Application;
import com.cysaro.passenger.common.BaseFragment;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.H5Type;
import com.cysaro.passenger.data.common.CommonRepository;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.passenger.module.login.LoginActivity;
import com.cysaro.passenger.module.message.MessageActivity;
import com.cysaro.passenger.module.web.H5Activity;
import com.cysaro.utils.SP;
import com.cysaro.view.NoticeView;
import com.cysaro.view.admanager.AdEntity;
import com.cysaro.view.admanager.AdFixedVO;
import com.cysaro.view.admanager.AdManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeControlsFragment extends BaseFragment implements HomeControlsContract.View {

    @BindView(R.id.img_head_left)
    ImageView mIvHeadLeft;
    @BindView(R.id.img_head_right)
    ImageView mIvHeadRight;
    @BindView(R.id.msg_flag)
    ImageView mMsgFlag;
    @BindView(R.id.tl_car_types)
    TabLayout mTlCarTypes;
    @BindView(R.id.iv_car_types_more)
    ImageView mIvCarTypesMore;
    @BindView(R.id.tx_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.iv_head_title)
    ImageView mIvHeadTitle;
    @BindView(R.id.notice_view)
    NoticeView mNoticeView;
    @BindView(R.id.card_notice)
    CardView mCardView;
    @BindView(R.id.tv_home_network_error_tip)
    TextView mTvHomeNetworkErrorTip;

    @Inject
    HomeControlsPresenter mPresenter;
    @Inject
    SP mSP;
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Car types in tab order, so a tab's position is its index here. This array must be replaced
     * together with the tabs, as showTabs does.
     */
    private CarType[] mTabTypes;

    public HomeControlsFragment() {
        // Requires empty public constructor
    }

    /**
     * The arguments Bundle is empty, and nothing reads from it.
     */
    public static HomeControlsFragment newInstance() {
        Bundle args = new Bundle();
        HomeControlsFragment fragment = new HomeControlsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_home_controls, container, false);
        // Binding must come after inflation and before initView, because initView uses the bound
        // tab layout and header icon.
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    private void initView() {

        // Each newly selected tab is mapped back through mTabTypes to its CarType and reported to
        // the presenter. Unselect and reselect events are ignored, so tapping the current tab
        // again triggers nothing.
        mTlCarTypes.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPresenter.onCarType(mTabTypes[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Starts with the profile icon; showViewType switches it to the back icon for the CONFIRM
        // and WAITING views.
        setHeadLeftType(true);
    }

    /**
     * true gives the home profile icon and false the back icon. getContext must be non-null here,
     * so the fragment has to be attached.
     */
    private void setHeadLeftType(boolean isHome) {
        if (isHome) {
            mIvHeadLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.txi_shouye_nav_icon_profile));
        } else {
            mIvHeadLeft.setImageDrawable(getContext().getResources().getDrawable(R.drawable.nav_icon_back));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here, before onCreateView, so mPresenter, mSP and mCommonRepository are
        // set before any view code or presenter callback uses them. The module supplies this
        // fragment as the contract view.
        DaggerHomeControlsComponent.builder().appComponent(Application.getAppComponent())
                .homeControlsModule(new HomeControlsModule(this))
                .build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter work is tied to the visible period: it subscribes on every resume and
        // unsubscribes on every pause.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void showHeadMsgFlag(boolean show) {
        mMsgFlag.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the tab strip: it stores the array, clears the old tabs and adds one tab per type,
     * labelled with the type's toString. Up to three types fit as fixed tabs with the more icon
     * hidden. Four or more scroll and show the more icon; for example, 4 types gives
     * MODE_SCROLLABLE.
     */
    @Override
    public void showTabs(CarType[] types) {
        mTabTypes = types;
        mTlCarTypes.removeAllTabs();
        // Visibility depends only on mTabTypes.length, so it can be decided before the tabs are
        // added. A single type keeps the strip hidden.
        showCarTab(true);

        for (CarType tab : types) {
            mTlCarTypes.addTab(mTlCarTypes.newTab().setText(tab.toString()));
        }

        if (types.length <= 3) {
            mTlCarTypes.setTabMode(TabLayout.MODE_FIXED);
            mIvCarTypesMore.setVisibility(View.GONE);
        } else {
            mTlCarTypes.setTabMode(TabLayout.MODE_SCROLLABLE);
            mIvCarTypesMore.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Selects the tab whose type is the same instance as carType, comparing with ==. If none
     * matches, the selection is left unchanged. showTabs must have run first.
     */
    @Override
    public void showDefaultTabType(CarType carType) {
        for (int i = 0; i < mTabTypes.length; i++) {
            if (mTabTypes[i] == carType) {
                mTlCarTypes.getTabAt(i).select();
            }
        }

    }

    /**
     * The notice card shows only on the home view and only with at least one notice; otherwise it
     * is hidden. Titles go to NoticeView in list order, so the clicked position indexes back into
     * adFixedVOs to find that item's link.
     */
    @Override
    public void showNotice(List<AdFixedVO> adFixedVOs) {
        KLog.e(JSON.toJSONString(adFixedVOs));
        if (!mPresenter.isHomeType()) {
            mCardView.setVisibility(View.GONE);
        } else if (adFixedVOs.isEmpty()) {
            mCardView.setVisibility(View.GONE);

        } else {
            mCardView.setVisibility(View.VISIBLE);
            List<String> notice = new ArrayList<>();
            for (AdFixedVO adFixedVO : adFixedVOs) {
                notice.add(adFixedVO.getTitle());
            }
            mNoticeView.addNotice(notice);
            mNoticeView.setOnNoticeClickListener((position, notice1) -> {
                // A notice with an empty or null link does nothing. Otherwise its uuid is recorded
                // through setActivityCount and its link opens in H5Activity with its title.
                if (!TextUtils.isEmpty(adFixedVOs.get(position).getLink())) {
                    mCommonRepository.setActivityCount(adFixedVOs.get(position).getUuid());
                    H5Activity.actionStart(getContext(), H5Type.ACTIVITY_CENTER, adFixedVOs.get(position).getLink(), adFixedVOs.get(position).getTitle());
                }
            });
            mNoticeView.startFlipping();
        }
    }

    /**
     * An empty list shows nothing. Otherwise a new AdManager is created and shown on each call.
     * Clicking an image that has a link records it, opens the link in H5Activity and hides the
     * ads. Clicking an image without a link leaves the ads open.
     */
    @Override
    public void showAd(List<AdEntity> adEntities) {
        if (!adEntities.isEmpty()) {
            AdManager adManager = new AdManager(getActivity(), adEntities);
            adManager.show();
            adManager.setOnImageClickListener((view1, adEntity) -> {
                KLog.e(JSON.toJSON(adEntity));
                if (!TextUtils.isEmpty(adEntity.getLink())) {
                    mCommonRepository.setActivityCount(adEntity.getUuid());
                    H5Activity.actionStart(getContext(), H5Type.ACTIVITY_CENTER, adEntity.getLink(), adEntity.getTitle());
                    adManager.hide();
                }
            });
        }

    }

    /**
     * HOME shows the profile icon, title, tabs and message icon, and asks the presenter for
     * notices, which come back through showNotice. CONFIRM keeps the tabs and message icon but
     * hides the notice card. WAITING also hides the tabs and message icon. Any other type changes
     * nothing.
     */
    @Override
    public void showViewType(MainViewType type) {
        switch (type) {
            case HOME:
                setHeadLeftType(true);
                // Only HOME makes the title visible; the other cases change only its text.
                mTvHeadTitle.setVisibility(View.VISIBLE);
                mTvHeadTitle.setText("示例约车");
                showCarTab(true);
                mPresenter.getNotice();
                mIvHeadRight.setVisibility(View.VISIBLE);


                break;
            case CONFIRM:
                setHeadLeftType(false);
                mTvHeadTitle.setText(R.string.confirm_title);
                showCarTab(true);
                mCardView.setVisibility(View.GONE);
                mIvHeadRight.setVisibility(View.VISIBLE);

                break;

            case WAITING:
                setHeadLeftType(false);
                mTvHeadTitle.setText(R.string.waiting_title);
                showCarTab(false);
                mCardView.setVisibility(View.GONE);
                mIvHeadRight.setVisibility(View.GONE);
                break;

            default:
                break;

        }
    }

    /**
     * The strip is shown only when isShow is true and there are at least two types, so 0 or 1 type
     * keeps it hidden. It reads mTabTypes, so showTabs must already have set it.
     */
    private void showCarTab(boolean isShow) {
        if (mTabTypes.length > 1 && isShow) {
            mTlCarTypes.setVisibility(View.VISIBLE);
        } else {
            mTlCarTypes.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the notice card, then selects carType's tab unless it is already selected.
     * getSelectedTabPosition is used as an array index, so a tab must be selected when this runs.
     */
    @Override
    public void switchCarTab(CarType carType) {
        mCardView.setVisibility(View.GONE);
        if (mTabTypes[mTlCarTypes.getSelectedTabPosition()] != carType) {
            for (int i = 0; i < mTabTypes.length; i++) {
                if (mTabTypes[i] == carType) {
                    mTlCarTypes.getTabAt(i).select();
                }
            }
        }
    }

    @Override
    public void showNetworkErrorTip(boolean isShow) {
        mTvHomeNetworkErrorTip.setVisibility(isShow ? View.VISIBLE:View.GONE);
    }

    /**
     * Both header icons require login, and a logged-out click on either opens LoginActivity. When
     * logged in, the left icon defers to the presenter's onTopLeft and the right icon opens
     * MessageActivity.
     */
    @OnClick({R.id.img_head_left, R.id.iv_car_types_more, R.id.img_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:

                if (mPresenter.isLogin()) {
                    mPresenter.onTopLeft();
                } else {
                    LoginActivity.startIntent(getContext());
                }

                break;
            case R.id.iv_car_types_more:
                break;
            case R.id.img_head_right:
                if (mPresenter.isLogin()) {
                    MessageActivity.startIntent(getContext());
                } else {
                    LoginActivity.startIntent(getContext());
                }
                break;
        }
    }

}
