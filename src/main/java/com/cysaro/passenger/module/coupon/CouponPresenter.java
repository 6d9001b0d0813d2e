/*
 * Loads pages of coupons from the passengers repository, turns each entity into a CouponVO and
 * hands the page to the view, which either replaces or extends its list. refresh always asks for
 * page 1; loadMore asks for the stored page number, and both methods move that number forward.
 * Each request's subscription is added to the inherited mSubscriptions, and any error goes to the
 * shared network-error handler.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.CouponVO;
import com.cysaro.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CouponPresenter extends BasePresenter implements CouponContract.Presenter {
    private PassengersRepository passengersRepository;
    private CouponContract.View mView;
    /**
     * Next page for loadMore. It starts at 1, refresh resets it to 2 and each completed loadMore
     * adds one, so refresh, loadMore, loadMore requests pages 1, 2 and 3.
     */
    private int nowPage = 1;

    @Inject
    public CouponPresenter(CouponContract.View view, PassengersRepository passengersRepository) {
        this.mView = view;
        this.passengersRepository = passengersRepository;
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
        this.mSubscriptions.add(
                this.passengersRepository.couponList(1, null)
                        .flatMapIterable(couponEntities -> couponEntities)
                        .map(couponEntity -> CouponVO.createFrom(couponEntity))
                        .toList()
                        .compose(RxUtil.<List<CouponVO>>applySchedulers())
                        .doAfterTerminate(() -> nowPage = 2)
                        .subscribe(
                                vos -> mView.setList(vos),
                                e -> showNetworkError(e, R.string.network_error, mView)
                        )
        );
    }

    @Override
    public void loadMore() {
        this.mSubscriptions.add(
                this.passengersRepository.couponList(nowPage, null)
                        .flatMapIterable(couponEntities -> couponEntities)
                        .map(couponEntity -> CouponVO.createFrom(couponEntity))
                        .toList()
                        .compose(RxUtil.<List<CouponVO>>applySchedulers())
                        .doOnCompleted(() -> nowPage++)
                        .subscribe(
                                vos -> mView.appendList(vos),
                                e -> showNetworkError(e, R.string.network_error, mView)
                        )
        );
    }
}
