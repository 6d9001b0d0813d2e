/*
 * Loads wallet data for the wallet screen. The view and passenger repository come in through the
 * constructor, and on each subscribe the wallet is fetched, turned into a WalletVO and handed to
 * the view. The loading indicator wraps the request either way.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.WalletVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class WalletPresenter extends BasePresenter implements WalletContract.Presenter {

    private final PassengersRepository mPassengersRepository;
    private WalletContract.View mView;

    @Inject
    public WalletPresenter(WalletContract.View view, PassengersRepository passengersRepository) {
        mView = view;
        mPassengersRepository = passengersRepository;
    }

    /**
     * The chain applies schedulers first, then maps to WalletVO. Loading shows on subscribe and
     * hides after success or failure. Failures go to showNetworkError with the network_error
     * string, and the subscription is kept in mSubscriptions.
     */
    @Override
    public void subscribe() {
        // 每次回到钱包都重新获取余额和优惠券数量
        mSubscriptions.add(mPassengersRepository.getWallet()
                .compose(RxUtil.applySchedulers())
                .map(entity -> WalletVO.createFrom(entity))
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(walletVO -> mView.setWallet(walletVO),
                        throwable -> showNetworkError(throwable, R.string.network_error, mView)));
    }
}
