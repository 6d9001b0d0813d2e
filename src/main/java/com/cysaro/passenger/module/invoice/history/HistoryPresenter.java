/*
 * Loads the passenger's billing history page by page and hands it to the view. refresh fetches
 * page 1 and replaces the shown list, while loadMore fetches the page held in nowPage and appends
 * it. Both turn each raw record into an InvoiceHistoryVO and gather them into one list. Failures
 * go to showNetworkError with the network_error string.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.InvoiceHistoryVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class HistoryPresenter extends BasePresenter implements
        HistoryContract.Presenter {

    private final HistoryContract.View mView;
    private final PassengersRepository mPassengersRepository;
    /**
     * Next page for loadMore to request: refresh sets it to 2 and each loadMore that succeeds adds one, so
     * refresh followed by two loadMores asks for pages 1, 2 and 3.
     */
    private int nowPage = 1;

    @Inject
    public HistoryPresenter(HistoryContract.View view, PassengersRepository passengersRepository) {
        this.mView = view;
        mPassengersRepository = passengersRepository;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void refresh() {
        mSubscriptions.add(mPassengersRepository.listBillingHistory(1)
                .flatMapIterable(v -> v)
                .map(history -> InvoiceHistoryVO.createFrom(history))
                .toList()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> nowPage = 2)
                .subscribe(mView::setList, e -> showNetworkError(e, R.string.network_error, mView))
        );
    }

    @Override
    public void loadMore() {
        mSubscriptions.add(mPassengersRepository.listBillingHistory(nowPage)
                .flatMapIterable(v -> v)
                .map(history -> InvoiceHistoryVO.createFrom(history))
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnCompleted(() -> nowPage++)
                .subscribe(mView::appendList, e -> showNetworkError(e, R.string.network_error, mView))
        );
    }
}
