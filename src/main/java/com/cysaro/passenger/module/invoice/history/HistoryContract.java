/*
 * The presenter offers refresh and loadMore, and the view receives lists through setList and
 * appendList.
 */
package com.cysaro.passenger.module.invoice.history;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.InvoiceHistoryVO;

import java.util.List;

/**
 * 开票历史
 */
public interface HistoryContract {

    /**
     * Through IBaseView, the view's presenter is typed to this contract's Presenter.
     */
    interface View extends IBaseView<Presenter> {

        void setList(List<InvoiceHistoryVO> list);

        void appendList(List<InvoiceHistoryVO> list);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();
    }
}
