/*
 * Pages the passenger's billing records of one type into the view. refresh fetches page 1 and
 * replaces the list, and loadMore fetches the next page and appends it. Both methods share the
 * nowPage counter: refresh sets it when it finishes, loadMore moves it on once its page arrived.
 * Both run the same chain: flatten the repository's entity list, map each entry through
 * BillingVO.createFrom, and gather the results back into one list for the view.
 */
package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.BillingVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class BillingPresenter extends BasePresenter implements BillingContract.Presenter {

    private final BillingContract.View mView;

    private final PassengersRepository mPassengersRepository;

    /**
     * Holds the page that loadMore requests next. After refresh it is 2, and each loadMore that
     * succeeds adds one, so refresh followed by two loadMore calls requests pages 1, 2 and 3.
     */
    private int nowPage = 1;
    /**
     * Holds the type passed to listBilling. It stays 0 until setBillingType is called.
     */
    private int mBillingType;


    @Inject
    public BillingPresenter(BillingContract.View view, PassengersRepository passengersRepository) {
        this.mView = view;
        this.mPassengersRepository = passengersRepository;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void setBillingType(int billingType) {
        this.mBillingType = billingType;
    }

    @Override
    public void refresh() {
        // The subscription is kept in the inherited mSubscriptions alongside any other running
        // requests.
        mSubscriptions.add(mPassengersRepository.listBilling(mBillingType, 1)
                .flatMapIterable(billingEntities -> billingEntities)
                .map(BillingVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> nowPage = 2)
                .subscribe(mView::setList, t -> showNetworkError(t, R.string.network_error, mView))
        );
    }

    @Override
    public void loadMore() {
        mSubscriptions.add(mPassengersRepository.listBilling(mBillingType, nowPage)
                .flatMapIterable(billingEntities -> billingEntities)
                .map(BillingVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnCompleted(() -> nowPage++)
                .subscribe(mView::appendList, t -> showNetworkError(t, R.string.network_error, mView))
        );
    }

}
