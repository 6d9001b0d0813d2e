/*
 * Carries out the contact screen's requests: it loads the logged-in user and passes it to the
 * view, and sends add, update and delete calls through SafeContactSource. Each request is an Rx
 * subscription kept in mSubscriptions, run through RxUtil.applySchedulers, with failures reported
 * by showNetworkError.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.setting.changeaddress.SafeContactSource;
import com.cysaro.utils.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class PhoneDetailPresenter extends BasePresenter implements PhoneDetailContract.Presenter {

    private PhoneDetailContract.View mView;
    private UserRepository userRepository;
    private SafeContactSource safeContactSource;

    @Inject
    public PhoneDetailPresenter(PhoneDetailContract.View view, UserRepository userRepository, SafeContactSource safeContactSource) {
        mView = view;
        this.userRepository = userRepository;
        this.safeContactSource = safeContactSource;
    }

    @Override
    public void subscribe() {
        // mFirstSubscribe comes from BasePresenter; when it is false, resuming the screen sends no
        // user request and the fragment's passengerUuid keeps its earlier value.
        if (mFirstSubscribe) {
            mSubscriptions.add(userRepository.getUserInfo()
                    .compose(RxUtil.applySchedulers())
                    .subscribe(entity -> mView.showUserInfo(entity),
                            throwable -> showNetworkError(throwable, R.string.network_error, mView)));
        }
    }

    @Override
    public void addOrUpdatePassengerContact(HashMap<String, String> hashMap) {
        // The map is sent as given; the loading view shows on subscribe and hides after success or
        // error, and success hands the server reply to showData so the screen closes.
        mSubscriptions.add(safeContactSource.addOrUpdatePassengerContact(hashMap)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(bean -> mView.showData(bean),
                        throwable -> showNetworkError(throwable, R.string.Save_failed_please_try_again, mView)));
    }

    public void deletePassengerContact(HashMap<String, String> hashMap) {
        // Same flow as saving, but a failure shows the generic network error text instead of the
        // save-failed message.
        mSubscriptions.add(safeContactSource.deletePassengerContact(hashMap)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(o -> mView.showData(o),
                        throwable -> showNetworkError(throwable, R.string.network_error, mView)));
    }
}
