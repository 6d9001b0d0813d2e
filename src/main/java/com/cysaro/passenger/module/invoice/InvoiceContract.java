/*
 * Pairs the invoice view and presenter. The view only receives the billable amount, and the
 * presenter adds nothing beyond the base presenter.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.WalletVO;

public interface InvoiceContract {
    public interface View extends IBaseView<Presenter> {
        /**
         * 设置可开发票金额
         * @param walletVO
         */
        void setInvoice(WalletVO walletVO);
    }

    public interface Presenter extends IBasePresenter {
    }
}
