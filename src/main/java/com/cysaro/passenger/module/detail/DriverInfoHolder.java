/*
 * Shows a driver's avatar, name, score, order count and car details in a card, and opens the
 * driver detail screen when the card is tapped. The constructor binds the view fields through
 * ButterKnife and styles the call icon. setOrderStatus and setInfo store the order status and
 * driver uuid that onClick checks, so both should be called before a tap for that check to see
 * real values.
 */
package com.cysaro.passenger.module.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.passenger.module.driverdetail.DriverDetailActivity;
import com.cysaro.passenger.module.vo.DriverVO;
import com.cysaro.utils.ImageIconUtil;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class DriverInfoHolder {

    /**
     * Root view of the card; its context is used to load images, read strings and start the detail
     * screen.
     */
    private View mView;
    @BindView(R.id.iv_ongoing_driver_img)
    ImageView mIvOngoingDriverImg;
    @BindView(R.id.tv_driver_info_name)
    TextView mTvDriverInfoName;
    @BindView(R.id.tv_driver_info_score)
    TextView mTvDriverInfoScore;
    @BindView(R.id.tv_driver_info_order_count)
    TextView mTvDriverInfoOrderCount;
    @BindView(R.id.tv_driver_info_car_info)
    TextView mTvDriverInfoCarInfo;
    @BindView(R.id.iv_driver_info_call)
    ImageView mIvDriverInfoCall;
    /**
     * Set only by setInfo; it stays null until a non-null driver is given, which blocks navigation
     * in onClick.
     */
    private String mDriverUuid;
    /**
     * Stays 0 until setOrderStatus gets a non-null value.
     */
    private int mOrderStatus;

    public DriverInfoHolder(View view) {
        this.mView = view;
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {

        // Two icon variants are built from the same glyph at 29dp with 5 padding on white: the
        // pressed one uses icon_main_press and the all-state one uses icon_main, which gives the
        // call button touch feedback.
        ImageIconUtil.pressed(true, TaxiIcon.Icon.txi_order_driver_phone).sizeDp(29).padding(5)
                .colorRes(R.color.icon_main_press).backgroundColorRes(R.color.white).allState(TaxiIcon.Icon.txi_order_driver_phone)
                .sizeDp(29).padding(5)
                .colorRes(R.color.icon_main).backgroundColorRes(R.color.white).into(mIvDriverInfoCall);
    }

    @OnClick({R.id.ll_driver_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_detail:
                // No driver detail page for order statuses 600 and 610
                if (600 != mOrderStatus && 610 != mOrderStatus && !TextUtils.isEmpty(mDriverUuid))
                    DriverDetailActivity.startIntent(mView.getContext(), mDriverUuid);

                break;
        }
    }

    public void setOrderStatus(Integer orderStatus) {
        // A null status keeps whatever value was stored before.
        if (orderStatus != null)
            this.mOrderStatus = orderStatus;
    }

    public void setInfo(DriverVO driverVO) {
        // A null driver leaves every view and the stored uuid unchanged.
        if (driverVO != null) {
            this.mDriverUuid = driverVO.getUuid();
            // The avatar is cropped to a circle and shows avatar_default until the face image has
            // loaded.
            Glide.with(mView.getContext())
                    .load(driverVO.getFace())
                    .bitmapTransform(new CropCircleTransformation(mView.getContext()))
                    .placeholder(R.drawable.avatar_default)
                    .into(mIvOngoingDriverImg);
            mTvDriverInfoName.setText(driverVO.getName());
            mTvDriverInfoScore.setText(driverVO.getScoreStr());
            // order_count is a format string that takes the order count as its argument.
            mTvDriverInfoOrderCount.setText(mView.getContext().getString(R.string.order_count, driverVO.getOrderCount()));
            // Example: a type-1 driver with plate A and short name B shows "A B". A type-6 driver
            // shows only A. Any other type shows A, a space, then the brand and color.
            if (driverVO.getType() == 1) {
                mTvDriverInfoCarInfo.setText(driverVO.getPlateNumber() + " " + driverVO.getShortName());
            }
            else if (driverVO.getType() == 6) {
                mTvDriverInfoCarInfo.setText(driverVO.getPlateNumber());
            }
            else {
                mTvDriverInfoCarInfo.setText(driverVO.getPlateNumber() + " " + driverVO.getCarBrandColor());
            }
        }
    }
}
