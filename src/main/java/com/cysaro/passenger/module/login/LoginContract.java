/*
 * Pairs the login screen's view with its presenter. The presenter sends verification codes and
 * logs in, and reports back through showForbid, showCoolingTime and finish.
 */
package com.cysaro.passenger.module.login;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;

/**
 * Description:登陆
 */

public interface LoginContract {
    /**
     * Implemented by LoginFragment, where finish closes the host activity and a cooling time of
     * zero or less re-enables the send button.
     */
    interface View extends IBaseView<Presenter> {
        /**
         *  客户不可用
         */
        void showForbid(String forbidContent);

        /**
         * 冷却时间
         */
        void showCoolingTime(int sec);

        /**
         * 关闭页面
         */
        void finish();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 发送验证码
         *
         * @param phone 电话号码
         */
        void reqVerifyCode(String phone);

        /**
         * 清空验证码验证时间
         */
        void clearVerifyTime();

        /**
         * 登陆
         *
         * @param phone      电话号码
         * @param verifyCode 验证码
         */
        void reqLogin(String phone, String verifyCode);
    }
}
