/*
 * Drives the in-progress detail panel for a special-car order. It shows a stage tip and up to four
 * action buttons, and turns taps into cancel, help, police, share, call or relocate actions. The
 * fragment supplies context, strings and screens, the presenter handles help and relocation, and a
 * DriverInfoHolder renders the driver block. onEvent reads the stored order and driver, so
 * setOrderInfo and setDriverInfo must have run before the buttons that use them are tapped.
 */
package com.cysaro.passenger.module.detail.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.umeng.analytics.MobclickAgent;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.iconfont.TaxiIcon;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.config.ClickEvent;
import com.cysaro.passenger.module.cancelorder.CancelActivity;
import com.cysaro.passenger.module.cancelorderreason.CancelOrderReasonActivity;
import com.cysaro.passenger.module.detail.DriverInfoHolder;
import com.cysaro.passenger.module.vo.DriverVO;
import com.cysaro.passenger.module.vo.OrderVO;
import com.cysaro.passenger.util.PhoneUtil;
import com.cysaro.passenger.view.dialog.ShareDialog;
import com.cysaro.passenger.view.dialog.TwoSelectorDialog;
import com.cysaro.utils.DateUtil;
import com.cysaro.utils.ImageIconUtil;

import java.util.List;

public class SpecialDetailHolder {
  @BindView(R.id.tv_detail_tip)
  TextView mTvDetailTip;
  @BindView(R.id.iv_detail_locate)
  ImageView mIvDetailLocate;
  @BindView(R.id.iv_driver_info_call)
  ImageView mIvDriverInfoCall;
  /**
   * showBtns fills this list by index, so the first label passed always goes to btn0.
   */
  @BindViews({ R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3 })
  List<TextView> mOnGoingBtns;

  private final SpecialDetailPresenter mPresenter;
  private final SpecialDetailFragment mFragment;
  private final View mView;
  //师傅信息holder
  private DriverInfoHolder mDriverInfoHolder;
  /**
   * Last non-null driver given to setDriverInfo, read for the phone, plate number and name when
   * calling or sharing.
   */
  private DriverVO mDriverInfo;
  /**
   * Last order given to setOrderInfo; its sub-status picks the cancel flow and its uuid is passed
   * to both cancel screens.
   */
  private OrderVO mOrderInfo;

  public SpecialDetailHolder(View view, SpecialDetailPresenter presenter, SpecialDetailFragment fragment) {
    mView = view;
    mPresenter = presenter;
    mFragment = fragment;

    // Binding has to come before initView, which styles the bound mIvDetailLocate.
    ButterKnife.bind(this, view);
    mDriverInfoHolder = new DriverInfoHolder(mView.findViewById(R.id.ll_detail_driver_info));

    initView();
  }

  private void initView() {
    // Builds a two-state relocate icon: pressed uses the press color, every other state the normal
    // color, both 35dp with 5 padding on white.
    ImageIconUtil //
      .pressed(true, TaxiIcon.Icon.txi_map_relocation)
      .sizeDp(35)
      .padding(5)
      .colorRes(R.color.icon_main_press)
      .backgroundColorRes(R.color.white) //
      .allState(TaxiIcon.Icon.txi_map_relocation)
      .sizeDp(35)
      .padding(5)
      .colorRes(R.color.icon_main)
      .backgroundColorRes(R.color.white) //
      .into(mIvDetailLocate);
  }

  /**
   * 已应答 -> 取消订单 帮助 报警
   */
  void showRepliedView(long departTime) {
    // The departure timestamp is formatted by DateUtil and inserted into the replied-tip string.
    mTvDetailTip.setText(mFragment.getContext().getString(R.string.on_going_replied_tip, DateUtil.timeStampToString4Detail(departTime)));
    showBtns(R.string.detail_cancel_order, R.string.detail_help, R.string.detail_police);
  }

  /**
   * -> 取消订单 帮助 报警
   */
  void showComeOverView() {
    mTvDetailTip.setText(R.string.on_going_come_over_tip);
    showBtns(R.string.detail_cancel_order, R.string.detail_help, R.string.detail_police);
  }

  /**
   * -> 取消订单 帮助 报警
   */
  void showArrivedView() {
    mTvDetailTip.setText(R.string.on_going_arrived_tip);
    showBtns(R.string.detail_cancel_order, R.string.detail_help, R.string.detail_police);
  }

  /**
   * 已经开始行程 -> 帮助 报警
   */
  void showOnGoing() {
    mTvDetailTip.setText(R.string.on_going_on_going_tip);
    showBtns(R.string.detail_help, R.string.detail_police);
  }

  /**
   * 设置司机信息
   */
  public void setDriverInfo(DriverVO driverInfo) {
    // A null driver is only logged, and the previous driver and its display stay as they were.
    if (driverInfo == null) {
      KLog.e("SpecialOnGoingHolder#setDriverInfo(): driverInfo == null");
      return;
    }
    mDriverInfo = driverInfo;
    mDriverInfoHolder.setInfo(driverInfo);
  }

  /**
   * 填充按钮 如果不够4个 按顺序隐藏
   */
  private void showBtns(int... texts) {
    // The loop always covers four buttons, the size of the bound list, so labels past the fourth
    // are ignored. For example, showBtns(help, police) puts help on btn0 and police on btn1, and
    // sets btn2 and btn3 to GONE.
    for (int i = 0; i < 4; i++) {
      TextView tv = mOnGoingBtns.get(i);
      if (i < texts.length) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(texts[i]);
      } else {
        tv.setVisibility(View.GONE);
      }
    }
  }

  @OnClick({ R.id.iv_driver_info_call, R.id.tv_detail_btn0, R.id.tv_detail_btn1, R.id.tv_detail_btn2, R.id.tv_detail_btn3, R.id.iv_detail_locate })
  public void onEvent(View view) {
    switch (view.getId()) {
      case R.id.iv_driver_info_call:
        PhoneUtil.skip(mFragment.getContext(), mDriverInfo.getPhone());
        MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_call_dirver);
        break;
      case R.id.tv_detail_btn0:
      case R.id.tv_detail_btn1:
      case R.id.tv_detail_btn2:
      case R.id.tv_detail_btn3:
        TextView tv = (TextView) view;
        String btnText = tv.getText().toString();

        // The match works because the button shows exactly the resource text set by showBtns; a
        // label matching none of the branches does nothing.
        if (btnText.equals(mFragment.getText(R.string.detail_cancel_order))) {//取消订单
          // A sub-status of 200 or 210 opens the dialog that offers calling the driver before
          // cancelling; any other value goes straight to the cancel screen.
          if (mOrderInfo.getSubStatus() == 200 || mOrderInfo.getSubStatus() == 210) {
            showReplyCancelDialog();
          } else {
            showCancelScreen();
          }
          MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_cancel_call);

        } else if (btnText.equals(mFragment.getText(R.string.detail_help))) {//帮助
          MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_select_need_help);
          mPresenter.onHelp();
        } else if (btnText.equals(mFragment.getText(R.string.detail_police))) {//报警
          mFragment.showCallPoliceScreen();
          MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_onestep_help);
        } else if (btnText.equals(mFragment.getText(R.string.ongoing_share_order))) {
          new ShareDialog(mFragment.getActivity()).builder().setContent(true, mFragment.getResources().getString(R.string.share_title), //
            mFragment.getResources().getString(R.string.share_content_order, mDriverInfo.getPlateNumber()) + //
              mFragment.getResources().getString(R.string.share_order_name, mDriverInfo.getName()), //
            null, null).show();

          MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_select_share);
        }

        break;
      case R.id.iv_detail_locate://点击定位按钮
        mPresenter.onLocate();
        MobclickAgent.onEvent(mFragment.getContext(), ClickEvent.main_location_point);
        break;
    }
  }

  /**
   * In the dialog, the cancel button calls the driver and the confirm button opens the
   * cancel-reason screen with the order uuid; both dismiss the dialog first.
   */
  private void showReplyCancelDialog() {
    TwoSelectorDialog dialog = new TwoSelectorDialog(mFragment.getContext() //
      , getString(R.string.dialog_cancel_order_title), getString(R.string.dialog_cancel_order_content_come_over) //
      , getString(R.string.cancel_contract_driver) //
      , getString(R.string.cancel_order_confirm));
    dialog.setCancelClickListener(dialog1 -> {
      dialog1.dismissWithAnimation();
      PhoneUtil.skip(mFragment.getContext(), mDriverInfo.getPhone());
    }).setConfirmClickListener(dialog1 -> {
      dialog1.dismissWithAnimation();
      CancelOrderReasonActivity.startIntent(mFragment.getContext(), mOrderInfo.getUuid());
    }).setCanceledOnTouchOutside1(true).show();
  }

  private void showCancelScreen() {
    CancelActivity.startIntent(mFragment.getContext(), CarType.SPECIAL, mOrderInfo.getUuid());
  }

  /**
   * Resolves a string through the fragment's context, used here to fill the dialog texts.
   */
  private String getString(int stringId) {
    return mFragment.getContext().getString(stringId);
  }

  /**
   * Hiding uses GONE, so the hidden panel takes no layout space.
   */
  public void setVisible(boolean visible) {
    mView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Stores the order and forwards its sub-status to the driver holder; a null order throws here
   * because getSubStatus is called on it.
   */
  public void setOrderInfo(OrderVO orderInfo) {
    mOrderInfo = orderInfo;
    mDriverInfoHolder.setOrderStatus(orderInfo.getSubStatus());
  }
}
