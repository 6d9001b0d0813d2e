/*
 * Declares a billing view that receives BillingVO lists through setList and appendList. It also
 * declares a presenter that is given a billing type and exposes refresh and loadMore.
 */
package com.cysaro.passenger.module.invoice.billing;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.BillingVO;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 * 可开发票
 */
public interface BillingContract {

  interface View extends IBaseView<Presenter> {

    void setList(List<BillingVO> list);

    void appendList(List<BillingVO> list);

  }

  interface Presenter extends IBasePresenter {

    void setBillingType(int billingType);

    void refresh();

    void loadMore();
  }

}
