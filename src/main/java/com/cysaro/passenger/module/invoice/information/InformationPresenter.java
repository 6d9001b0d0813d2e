/*
 * Loads the signed-in user's details once into the invoice information view and submits payment
 * requests. Both requests go through repository observables that RxUtil.applySchedulers prepares
 * before any result reaches the view. Each subscription is added to the inherited mSubscriptions
 * collection, and unsubscribe leaves its handling to BasePresenter.
 */
package com.cysaro.passenger.module.invoice.information;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.passenger.module.vo.PassengerVO;
import com.cysaro.utils.RxUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * DESC:开票信息Presenter
 */
public class InformationPresenter extends BasePresenter implements InformationContract.Presenter {

    private InformationContract.View mView;

    private final PassengersRepository mPassengersRepository;
    private final UserRepository mUserRepository;

    @Inject
    public InformationPresenter(InformationContract.View view, PassengersRepository passengersRepository, UserRepository userRepository) {
        this.mView = view;
        this.mPassengersRepository = passengersRepository;
        this.mUserRepository = userRepository;
    }

    @Override
    public void subscribe() {
        // Only the first subscribe fetches user info, so a view that resubscribes keeps the values
        // set earlier. A failure is only logged and leaves the view unchanged.
        if (mFirstSubscribe) {
            mSubscriptions.add(mUserRepository.getUserInfo()
                    .map(entity -> PassengerVO.createFrom(entity))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(
                            vo -> mView.setUser(vo),
                            throwable -> KLog.e(throwable)
                    )
            );
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void payment(HashMap<String, Object> params) {
        mSubscriptions.add(mPassengersRepository.payment(params)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        (s) -> mView.paymentSuccess(),
                        (ex) -> showNetworkError(ex, R.string.network_error, mView))
        );
    }
}
