/*
 * Drives the cancel-order-reason screen. On first subscribe it loads the cancel reasons from
 * TagRepository, turns each entity into a TagVO and hands the list to the view. cancelOrder sends
 * the chosen reason through OrderRepository, then toasts and closes the view. Both streams show a
 * loading view while running, hide it once they end either way, and pass errors to
 * showNetworkError with the network_error message. Each subscription is added to mSubscriptions
 * from BasePresenter.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;
import com.cysaro.passenger.module.vo.TagVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

public class CancelOrderReasonPresenter extends BasePresenter
        implements CancelOrderReasonContract.Presenter {

    private final OrderRepository mOrderRepository;

    private final TagRepository mTagRepository;

    private CancelOrderReasonContract.View mView;

    @Inject
    public CancelOrderReasonPresenter(CancelOrderReasonContract.View view,
                                      OrderRepository orderRepository,
                                      TagRepository tagRepository) {
        mView = view;
        mOrderRepository = orderRepository;
        mTagRepository = tagRepository;
    }

    @Override
    public void subscribe() {
        // Reasons are fetched only while mFirstSubscribe is true; that flag is kept by the base
        // class, not here.
        if (mFirstSubscribe) {
            // flatMapIterable and toList flatten the fetched list and collect it again, so the
            // view gets one List of TagVO, and an empty fetch gives an empty list.
            // doAfterTerminate hides the loader after success and error alike.
            mSubscriptions.add(
                    mTagRepository.getCancelMsg()
                            .flatMapIterable(entities -> entities)
                            .map(tagEntity -> TagVO.createFrom(tagEntity))
                            .toList()
                            .compose(RxUtil.applySchedulers())
                            .doOnSubscribe(() -> mView.showLoadingView(true))
                            .doAfterTerminate(() -> mView.hideLoadingView())
                            .subscribe(
                                    vos -> mView.setCancelMsg(vos),
                                    ex -> showNetworkError(ex, R.string.network_error, mView))
            );
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void cancelOrder(String orderId, String cancelReason) {
        mSubscriptions.add(mOrderRepository.cancelConfirmOrder(orderId, cancelReason)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(true))
                .doAfterTerminate(() -> mView.hideLoadingView())
                .subscribe(
                        result -> {
                            mView.toast(R.string.order_cancel_success);
                            mView.finish();
                        },
                        ex -> showNetworkError(ex, R.string.network_error, mView)
                )
        );
    }
}
