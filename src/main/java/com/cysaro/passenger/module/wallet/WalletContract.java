/*
 * Pairs the wallet View, which receives a WalletVO through setWallet, with a Presenter that adds
 * nothing beyond IBasePresenter.
 */
package com.cysaro.passenger.module.wallet;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.WalletVO;

public interface WalletContract {
    interface View extends IBaseView<Presenter> {

        void setWallet(WalletVO walletVO);
    }

    interface Presenter extends IBasePresenter {
    }
}
