/*
 * Pairs the message list view with its presenter: refresh replaces the shown list through setList,
 * while loadMore adds the next page through appendList.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.module.vo.MessageVO;

import java.util.List;

public interface MessageContract {

  interface View extends IBaseView<Presenter> {

    void setList(List<MessageVO> vos);

    void appendList(List<MessageVO> vos);
  }

  interface Presenter extends IBasePresenter {

    void refresh();

    void loadMore();
  }
}
