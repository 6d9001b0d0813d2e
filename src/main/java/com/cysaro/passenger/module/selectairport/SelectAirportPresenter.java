/*
 * Drives the airport-selection screen. On the first subscribe it loads the airports for the city
 * given through setDefaultCity, turns each entity into an AddressVO and hands the whole list to
 * the view, with a loading indicator around the request. Every subscribe also fetches the limit
 * config for the view. A chosen airport is written back to the address repository as the
 * destination. setDefaultCity has to run before the first subscribe, because mCity is read when
 * that request is built.
 */
package com.cysaro.passenger.module.selectairport;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class SelectAirportPresenter extends BasePresenter implements SelectAirportContract.Presenter{
    private final SelectAirportContract.View mView;
    private final AddressRepository mAddressRepository;
    private final ConfigRepository mConfigRepository;
    /**
     * Stays null until setDefaultCity is called, and is read only when the airport query is built.
     */
    private String mCity;

    @Inject
    public SelectAirportPresenter(SelectAirportContract.View view
            , AddressRepository addressRepository
            , ConfigRepository configRepository) {
        this.mView = view;
        this.mAddressRepository = addressRepository;
        this.mConfigRepository = configRepository;
    }

    @Override
    public void subscribe() {
        // mFirstSubscribe comes from BasePresenter. It keeps the airport list from being requested
        // again when the view subscribes a second time.
        if(mFirstSubscribe) {
            // flatMapIterable and toList convert each entity and then collect the results, so the
            // view gets a single list. A failure shows the search_address_error message through
            // showNetworkError.
            mSubscriptions.add(mAddressRepository.getAirport(mCity)
                    .flatMapIterable(addressEntities -> addressEntities)
                    .map(AddressVO::createFrom)
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> mView.showLoadingView(false))
                    .doAfterTerminate(() -> mView.hideLoadingView())
                    .subscribe(mView::showAirport, throwable -> showNetworkError(throwable,R.string.search_address_error,mView)));
        }
        // This request sits outside the first-subscribe guard, so it runs on every subscribe. Its
        // errors are only logged, and the view is never told.
        mSubscriptions.add(mConfigRepository.getLimit(false)
                .compose(RxUtil.applySchedulers())
                .map(LimitVO::createFrom)
                .subscribe(mView::setLimit, KLog::e));
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void setDefaultCity(String city) {
        this.mCity = city;
    }

    @Override
    public void selectAddress(AddressVO addressVO) {
        // Only the repository is updated here; nothing is sent to the view.
        mAddressRepository.setDestAddress(addressVO.toEntity());

    }
}
