/*
 * Drives the cancel screen with two OrderRepository requests. subscribe loads the cancellation
 * description for the stored order id and hands it to the view as a CancelVO. cancelOrder posts
 * the confirmation with a reason text, then toasts and closes the screen. Both show the loading
 * view, use RxUtil's schedulers, and add their subscription to the shared mSubscriptions;
 * currentOrderId must come first, since both read mOrderId.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.entity.CancelEntity;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.module.vo.CancelVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class CancelPresenter extends BasePresenter implements CancelContract.Presenter {

    private OrderRepository mOrderRepository;
    private CancelContract.View mView;
    private String mOrderId;

    @Inject
    public CancelPresenter(
            CancelContract.View view,
            OrderRepository orderRepository) {
        mView = view;
        mOrderRepository = orderRepository;
    }

    @Override
    public void subscribe() {
        // The description is fetched only while the inherited mFirstSubscribe flag is true, not on
        // every resume.
        if (mFirstSubscribe) {

            mSubscriptions.add(mOrderRepository.getCancelDesc(mOrderId)
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mView.showLoadingView(true);
                        }
                    })
                    .doAfterTerminate(new Action0() {
                        @Override
                        public void call() {
                            mView.hideLoadingView();
                        }
                    })
                    .subscribe(new Action1<CancelEntity>() {
                        @Override
                        public void call(CancelEntity e) {
                            mView.cancelDesc(CancelVO.createFrom(e));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Failures go to the inherited showNetworkError with network_error as
                            // the message id.
                            showNetworkError(throwable, R.string.network_error, mView);
                        }
                    }));

        }
    }

    @Override
    public void unsubscribe() {
        // Only delegates, so clearing mSubscriptions is whatever BasePresenter does.
        super.unsubscribe();
    }

    @Override
    public void currentOrderId(String orderId) {
        mOrderId = orderId;
    }

    @Override
    public void cancelOrder(String value) {
        // Not guarded by any flag, so each confirm tap starts another request; on success the view
        // shows a toast and then closes the activity.
        mSubscriptions.add(mOrderRepository.cancelConfirmOrder(mOrderId,value)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingView(true);
                    }
                })
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.hideLoadingView();
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.toast(R.string.order_cancel_success);
                        mView.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showNetworkError(throwable,R.string.network_error,mView);
                    }
                }));
    }
}
