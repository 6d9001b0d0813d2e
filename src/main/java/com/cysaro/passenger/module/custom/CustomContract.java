/*
 * Pairs the screen's view and presenter roles: the presenter adds nothing to its base, and the
 * view takes the loaded CustomVO list.
 */
package com.cysaro.passenger.module.custom;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.CustomVO;

import java.util.List;

public interface CustomContract {

    interface View extends IBaseView<Presenter> {
        void setList(List<CustomVO> list);
    }

    interface Presenter extends IBasePresenter {
    }
}
