/*
 * Loads the passenger's wallet when the invoice screen subscribes and hands it to the invoice
 * view, converted to a WalletVO. The request is wrapped in a loading indicator, and failures go to
 * the inherited network-error helper.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.WalletVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

/**
 * Retrieves the wallet data and updates the invoice view as required.
 */
public class InvoicePresenter extends BasePresenter implements InvoiceContract.Presenter {

    private final PassengersRepository mPassengersRepository;
    private InvoiceContract.View mView;

    @Inject
    public InvoicePresenter(InvoiceContract.View view, PassengersRepository passengersRepository) {
        mView = view;
        mPassengersRepository = passengersRepository;
    }

    @Override
    public void subscribe() {
        // The subscription is kept in the inherited mSubscriptions rather than dropped.
        // doAfterTerminate hides the loading view after both a successful result and an error, so
        // neither path leaves the indicator showing.
        mSubscriptions.add(
                mPassengersRepository.getWallet()
                .compose(RxUtil.applySchedulers())
                .map(netWallet -> WalletVO.createFrom(netWallet))

                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())

                .subscribe(
                        walletVO -> mView.setInvoice(walletVO),

                        (throwable) -> showNetworkError(throwable, R.string.network_error, mView)
                )
        );
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

}
