/*
 * Loads pages of account flow from PassengersRepository, turns each entity into a DetailsVO and
 * hands the list to the view. nowPage is the next page to ask for: refresh always fetches page 1
 * and then sets nowPage to 2, while loadMore fetches nowPage and increments it once that page has
 * arrived, so a failed page is asked for again. Every request
 * is added to mSubscriptions.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.DetailsVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class DetailsPresenter extends BasePresenter implements DetailsContract.Presenter {
    private DetailsContract.View mView;
    private final PassengersRepository mPassengersRepository;
    /**
     * Stays 1 until the first refresh ends.
     */
    private int nowPage = 1;

    @Inject
    public DetailsPresenter(DetailsContract.View view, PassengersRepository passengersRepository) {
        mView = view;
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
        // flatMapIterable splits the page into single entities, and toList gathers the mapped
        // values back, so the view gets one call per page.
        mSubscriptions.add(mPassengersRepository.getAccount(1)
                .flatMapIterable(entities -> entities)
                .map(entity -> {
                    return DetailsVO.createFrom(entity);
                })
                .toList()
                .compose(RxUtil.applySchedulers())
                .doAfterTerminate(() -> {
                    nowPage = 2;
                })
                .subscribe(vos -> mView.setList(vos), ex -> showNetworkError(ex, R.string.network_error, mView)));
    }

    @Override
    public void loadMore() {
        mSubscriptions.add(mPassengersRepository.getAccount(nowPage)
                .flatMapIterable(entities -> entities)
                .map(entity -> {
                    return DetailsVO.createFrom(entity);
                })
                .toList()
                .compose(RxUtil.applySchedulers())
                .doOnCompleted(() -> {
                    nowPage++;
                })
                .subscribe(vos -> mView.appendList(vos), ex -> showNetworkError(ex, R.string.network_error, mView)));
    }
}
