/*
 * Drives the address picker. The first subscribe shows the city (the default one, or the origin's)
 * and the history; each subscribe loads the home and company addresses for a logged-in user and
 * the limits. A keyword search goes to the map's POI search in the current city; an empty keyword
 * shows the history again and sends nothing. A picked origin or destination is stored at once, a
 * home or company address is saved through the repository before the view is told.
 */
package com.cysaro.passenger.module.selectaddress;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.AddressType;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.LimitVO;
import com.cysaro.utils.RxUtil;


import javax.inject.Inject;

import rx.Observable;

public class SelectAddressPresenter extends BasePresenter implements SelectAddressContract.Presenter {

    private final SelectAddressContract.View mView;
    private final AMapManager mAMapManager;
    private final UserRepository mUserRepository;
    private final AddressRepository mAddressRepository;
    private final ConfigRepository mConfigRepository;
    /**
     * Set by setDefaultCity before the first subscribe, or filled from the origin address when it
     * was empty. search takes its city as an argument and does not read this field.
     */
    private String mCity;

    @Inject
    public SelectAddressPresenter(AMapManager aMapManager, UserRepository userRepository,
                                  AddressRepository addressRepository, ConfigRepository configRepository,
                                  SelectAddressContract.View view) {
        mAMapManager = aMapManager;
        mUserRepository = userRepository;
        mAddressRepository = addressRepository;
        mConfigRepository = configRepository;
        mView = view;
    }

    @Override
    public void subscribe() {
        // Guarded by the inherited mFirstSubscribe flag. When the flag is false, the city label
        // and the list on screen are left as they are.
        if (mFirstSubscribe) {
            if (TextUtils.isEmpty(mCity)) {
                // The origin lookup is asynchronous, so the city may arrive after the history
                // request has been made. If the lookup fails, the error is only logged and mCity
                // stays empty.
                mSubscriptions.add(mAddressRepository.getOriginAddress()
                        .compose(RxUtil.applySchedulers())
                        .subscribe(entity -> {
                            mCity = entity.getCity();
                            mView.setCity(mCity, true);
                        }, KLog::e));
            } else {
                mView.setCity(mCity, false);
            }
            showHistory();
        }
        if (mUserRepository.isLogin()) {
            // Null entities are dropped before mapping, so the view's setters never receive null.
            // A missing address leaves the shortcut as it was.
            mSubscriptions.add(mAddressRepository.getHomeAddress()
                    .filter(entity -> entity != null)
                    .map(AddressVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(mView::setHomeAddress, KLog::e));
            mSubscriptions.add(mAddressRepository.getCompanyAddress()
                    .filter(entity -> entity != null)
                    .map(AddressVO::createFrom)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(mView::setCompanyAddress, KLog::e));
        }
        // Errors are only logged. If limits cannot be loaded, setLimit is never called and the
        // city switch stays enabled.
        mSubscriptions.add(mConfigRepository.getLimit(false)
                .compose(RxUtil.applySchedulers())
                .map(LimitVO::createFrom)
                .subscribe(mView::setLimit, KLog::e));
    }

    /**
     * toList emits only when the source completes. A null history list is filtered out and then
     * yields an empty list, which clears the rows.
     */
    private void showHistory() {
        mSubscriptions.add(mAddressRepository.getHistoryAddress()
                .filter(list -> list != null)
                .flatMapIterable(list -> list)
                .map(AddressVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showAddressList, KLog::e));
    }

    @Override
    public void search(String keyword, String city) {
        // isEmpty covers both null and "". The fragment trims first, so whitespace-only text also
        // lands here.
        if (TextUtils.isEmpty(keyword)) {
            showHistory();
            return;
        }
        // Each POI result becomes an AddressVO, and the whole list replaces the rows. A failure
        // shows search_address_error and keeps the old rows.
        mSubscriptions.add(mAMapManager.search(keyword, city)
                .flatMapIterable(list -> list)
                .map(AddressVO::createFrom)
                .toList()
                .compose(RxUtil.applySchedulers())
                .subscribe(mView::showAddressList,
                        throwable -> showNetworkError(throwable, R.string.search_address_error, mView)));
    }

    @Override
    public void selectAddress(AddressType type, AddressVO address) {
        // The entity is built before the switch, so every branch works on the same object.
        AddressEntity entity = address.toEntity();
        Observable<AddressEntity> save;
        switch (type) {
            case HOME:
                // HOME and COMPANY only get an Observable here. Nothing is saved until the shared
                // pipeline below subscribes to it.
                save = mAddressRepository.setHomeAddress(entity);
                break;
            case COMPANY:
                save = mAddressRepository.setCompanyAddress(entity);
                break;
            case ORIGIN:
                // Origin and destination are stored and added to history at once, and the view is
                // told immediately with no loading view.
                mAddressRepository.setOriginAddress(entity);
                mAddressRepository.addHistoryAddress(entity);
                mView.setAddressSuccess(entity);
                return;
            // Catches every type other than the three above, for example DESTINATION and
            // DEST_SEND.
            default:
                mAddressRepository.setDestAddress(entity);
                mAddressRepository.addHistoryAddress(entity);
                mView.setAddressSuccess(entity);
                return;
        }
        // The loading view brackets the save. On success, the entity the repository emits, not the
        // one built above, goes to setAddressSuccess.
        mSubscriptions.add(save
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(mView::setAddressSuccess,
                        throwable -> showNetworkError(throwable, R.string.network_error, mView)));
    }

    @Override
    public void clearCache() {
        mAddressRepository.clearCache();
    }

    @Override
    public void setDefaultCity(String city) {
        // Only matters before the first subscribe, since mCity is read there. The fragment calls
        // it from onAttach.
        mCity = city;
    }
}
