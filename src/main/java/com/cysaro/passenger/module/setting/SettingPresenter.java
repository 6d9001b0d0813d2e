/*
 * Presenter for the settings screen. On subscribe it tells the view when a user is logged in.
 * logout runs the repository's logout request with a loading view shown around it. After logout,
 * logoutSuccess wipes the stored addresses through the address repository.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {

    private SettingContract.View mView;
    private UserRepository userRepository;
    private AddressRepository addressRepository;

    @Inject
    public SettingPresenter(SettingContract.View view, UserRepository userRepository, AddressRepository addressRepository) {
        mView = view;
        this.userRepository = userRepository;
        this.addressRepository = addressRepository;
    }

    @Override
    public void subscribe() {
        // When no user is logged in, the view gets no call at all.
        if (userRepository.isLogin()) {
            mView.isLogin();
        }
    }

    /**
     * Emitted items are ignored. Both the error path and the completion path call the view's
     * logoutSuccess. The subscription is added to mSubscriptions, inherited from BasePresenter.
     */
    @Override
    public void logout() {
        // 服务端退出失败时本地登录也已清除，同样按退出成功处理
        mSubscriptions.add(userRepository.logout()
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(o -> {
                }, throwable -> mView.logoutSuccess(), () -> mView.logoutSuccess()));
    }

    /**
     * Works only on the address repository; it touches neither the view nor the login state.
     */
    @Override
    public void logoutSuccess() {
        // 清除常用地址和历史地址
        addressRepository.clearAddress();
    }
}
