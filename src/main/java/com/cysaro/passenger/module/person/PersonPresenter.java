/*
 * Loads and edits the passenger's personal profile through UserRepository and reports results to
 * PersonContract.View. Each request runs through RxUtil.applySchedulers, and its subscription is
 * added to the inherited mSubscriptions so the base unsubscribe can cancel pending work.
 */
package com.cysaro.passenger.module.person;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.entity.PassengerEntity;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonPresenter extends BasePresenter implements PersonContract.Presenter {

    private PersonContract.View mView;
    private UserRepository userRepository;

    @Inject
    public PersonPresenter(PersonContract.View view, UserRepository userRepository) {
        mView = view;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        // The profile is fetched only while the inherited mFirstSubscribe flag is true; otherwise
        // subscribe starts no request.
        if (mFirstSubscribe) {
            // doOnTerminate runs on both success and error, so the loading view is always hidden.
            // A failure goes to showNetworkError with the generic network error text.
            mSubscriptions.add(userRepository.getUserInfo()//获取用户个人信息
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> mView.showLoadingView(true))
                    .doOnTerminate(() -> mView.hideLoadingView())
                    .subscribe(entity -> showData(entity), throwable -> showNetworkError(throwable, R.string.network_error, mView))
            );
        }
    }

    void showData(PassengerEntity data) {
        mView.showData(data);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }


    @Override
    public void upload(String pathName) {
        mSubscriptions.add(userRepository.upload(pathName)
                .compose(RxUtil.applySchedulers())
                .subscribe(s -> {
                    // The returned string goes straight to the view. An upload error is shown
                    // (the server's message, else the network error text), and nothing is saved.
                    KLog.e(s);
                    mView.uploadSuccess(s);
                }, throwable -> showNetworkError(throwable, R.string.network_error, mView))
        );
    }

    @Override
    public void saveData(HashMap<String, Object> map) {
        // The reply value is ignored. The view only gets success(), or the save-failed message on
        // error.
        mSubscriptions.add(userRepository.refreshUserInfo(map)
                .compose(RxUtil.applySchedulers())
                .subscribe(vo -> mView.success(),
                        throwable -> showNetworkError(throwable, R.string.Save_failed_please_try_again, mView))
        );
    }
}
