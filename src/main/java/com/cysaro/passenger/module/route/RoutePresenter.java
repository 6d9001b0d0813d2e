/*
 * On subscribe, the route presenter asks the order repository for the orders and maps each
 * emission into one RouteVO with RouteVO.createFrom. It passes the result to the view's setRoute
 * and shows a loading view while the request runs.
 */
package com.cysaro.passenger.module.route;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.module.vo.RouteVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

/**
 * Loads the passenger's orders in progress and done each time the screen comes to the front.
 */
public class RoutePresenter extends BasePresenter implements RouteContract.Presenter {

    private final RouteContract.View mView;
    private final OrderRepository mOrderRepository;

    @Inject
    public RoutePresenter(RouteContract.View view, OrderRepository orderRepository) {
        mView = view;
        mOrderRepository = orderRepository;
    }

    @Override
    public void subscribe() {
        // The subscription is kept in the inherited mSubscriptions. hideLoadingView runs after
        // either completion or error. A failure shows the network_error text instead of a route.
        mSubscriptions.add(mOrderRepository.listOrder()
                .map(RouteVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> mView.showLoadingView(false))
                .doAfterTerminate(mView::hideLoadingView)
                .subscribe(mView::setRoute, ex -> showNetworkError(ex, R.string.network_error, mView)));
    }
}
