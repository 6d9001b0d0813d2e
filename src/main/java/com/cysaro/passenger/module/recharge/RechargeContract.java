/*
 * Pairs the recharge presenter with its view. The presenter starts a WeChat or Alipay recharge for
 * a chosen denomination's uuid. The view lists denominations, hands payment data to the payment
 * helpers and re-enables charging.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.data.entity.WechatEntity;
import com.cysaro.passenger.module.vo.MoneyVO;

import java.util.List;

public interface RechargeContract {
    interface Presenter extends IBasePresenter {
        void wechatRecharge(String passengerRechargeUuid);
        void aliRecharge(String passengerRechargeUuid);
    }

    interface View extends IBaseView<Presenter> {
        void setDenominations(List<MoneyVO> vos);
        void skipAliPay(String payInfo);
        void closeLoading();
        void skipWechat(WechatEntity entity);
    }
}
