/*
 * Pairs the settings view with its presenter. The presenter runs logout, and the view is told
 * whether a user is logged in or has just logged out.
 */
package com.cysaro.passenger.module.setting;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;

public interface SettingContract {

    interface View extends IBaseView<Presenter> {

        void isLogin();

        void logoutSuccess();
    }

    interface Presenter extends IBasePresenter {

        void logout();

        void logoutSuccess();
    }
}
