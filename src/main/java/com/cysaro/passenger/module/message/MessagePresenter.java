/*
 * Loads pages of messages for the current area and pushes them to the view. refresh always asks
 * for page one and replaces the list, while loadMore asks for nowPage and appends. Both register
 * their subscription in mSubscriptions and report failures through showNetworkError.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.MessageVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter implements MessageContract.Presenter {

  private final MessageContract.View mView;
  private final AMapManager mAMapManager;
  private final PassengersRepository mPassengersRepository;
  // Page requested by the next loadMore()
  private int nowPage = 1;

  @Inject
  public MessagePresenter(MessageContract.View view,
                          AMapManager aMapManager,
                          PassengersRepository passengersRepository) {
    mView = view;
    mAMapManager = aMapManager;
    mPassengersRepository = passengersRepository;
  }

  @Override
  public void subscribe() {

  }

  @Override
  public void unsubscribe() {
    super.unsubscribe();
  }

  @Override
  public void refresh() {
    // The area code is read from mAMapManager at call time; flatMapIterable and toList gather each
    // emitted batch into one MessageVO list before setList.
    mSubscriptions.add(
        mPassengersRepository
            .messageList(1, mAMapManager.getAdCode())
            .flatMapIterable(entities -> entities)
            .map(entity -> MessageVO.createFrom(entity))
            .toList()
            .compose(RxUtil.applySchedulers())
            .doAfterTerminate(() -> nowPage = 2)
            .subscribe(
                vos -> mView.setList(vos),
                ex -> showNetworkError(ex, R.string.network_error, mView)));
  }

  @Override
  public void loadMore() {
    mSubscriptions.add(
        mPassengersRepository
            .messageList(nowPage, mAMapManager.getAdCode())
            .flatMapIterable(entities -> entities)
            .map(entity -> MessageVO.createFrom(entity))
            .toList()
            .compose(RxUtil.applySchedulers())
            .doOnCompleted(() -> nowPage++)
            .subscribe(
                vos -> mView.appendList(vos),
                ex -> showNetworkError(ex, R.string.network_error, mView)));
  }
}
