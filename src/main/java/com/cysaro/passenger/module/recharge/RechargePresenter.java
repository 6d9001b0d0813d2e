/*
 * Presenter for the recharge screen. On the first subscribe it fetches the top-up denominations
 * for the current area code, maps each entry to a MoneyVO and hands the whole list to the view.
 * The WeChat and Alipay methods request a wallet payment for the given uuid and pass the server
 * response to the view, which starts the matching payment flow. Every failure is reported through
 * the base presenter's network-error display.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.MoneyVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter implements RechargeContract.Presenter {

    private final PassengersRepository mPassengersRepository;
    private final RechargeContract.View mView;
    private final AMapManager mAMapManager;

    @Inject
    public RechargePresenter(RechargeContract.View view,
                             PassengersRepository passengersRepository,
                             AMapManager aMapManager) {
        mView = view;
        mPassengersRepository = passengersRepository;
        mAMapManager = aMapManager;
    }

    @Override
    public void subscribe() {
        // The denomination list is fetched only while the base class flag mFirstSubscribe is set,
        // and the area code that AMapManager reports at that moment selects which denominations
        // come back.
        if (mFirstSubscribe) {
            //加载面额
            mPassengersRepository.getDenominations(mAMapManager.getAdCode())
                    .flatMapIterable(moneyEntities -> moneyEntities)
                    .map(MoneyVO::createFrom)
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(mView::setDenominations,
                            throwable -> showNetworkError(throwable, R.string.network_error, mView));
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void wechatRecharge(String uuid) {
        // The subscription is kept in the shared mSubscriptions container from the base presenter,
        // so this request is tied to the presenter's lifecycle.
        mSubscriptions.add(mPassengersRepository.walletWxPay(uuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::skipWechat, throwable -> {
                    // The loading indicator is closed here only on failure; on success the
                    // response goes straight to skipWechat and the view handles the indicator.
                    mView.closeLoading();
                    showNetworkError(throwable, R.string.network_error, mView);
                }));
    }

    @Override
    public void aliRecharge(String uuid) {
        mSubscriptions.add(mPassengersRepository.walletAliPay(uuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::skipAliPay, throwable -> {
                    mView.closeLoading();
                    showNetworkError(throwable, R.string.network_error, mView);
                }));
    }

}
