/*
 * Pairs the details view and its presenter: refresh replaces the shown rows through setList, and
 * loadMore adds the next page through appendList.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.DetailsVO;

import java.util.List;

public interface DetailsContract {
    interface View extends IBaseView<Presenter> {

        void setList(List<DetailsVO> vos);

        void appendList(List<DetailsVO> vos);
    }

    interface Presenter extends IBasePresenter {

        void refresh();

        void loadMore();
    }
}
