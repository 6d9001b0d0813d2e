/*
 * Loads the coupons usable for one trip and gives them to the view as display objects. A caller
 * first stores the car type and fare with initData. subscribe then asks PassengersRepository for
 * coupons matching those values, converts each result to a CouponVO, and passes the whole list to
 * the view at once. A loading indicator is shown around the request.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.data.passengers.PassengersRepository;
import com.cysaro.passenger.module.vo.CouponVO;
import com.cysaro.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class SelectCouponPresenter extends BasePresenter implements SelectCouponContract.Presenter {
    private SelectCouponContract.View mView;
    private PassengersRepository mPassengersRepository;
    private double mTotalFare;
    private CarType mCarType;

    @Inject
    public SelectCouponPresenter(SelectCouponContract.View view,
                                 PassengersRepository passengersRepository) {
        mView = view;
        mPassengersRepository = passengersRepository;
    }

    @Override
    public void subscribe() {
        // Only the first subscribe fetches. initData must already have run, or a null car type and
        // a 0.0 fare are sent.
        if (mFirstSubscribe) {
            mSubscriptions.add(mPassengersRepository.couponPay(mCarType, mTotalFare)
                    .flatMapIterable(couponEntities -> couponEntities)
                    .map(CouponVO::createFrom)
                    .toList()
                    .compose(RxUtil.applySchedulers())
                    .doOnSubscribe(() -> mView.showLoadingView(false))
                    .doAfterTerminate(() -> mView.hideLoadingView())
                    .subscribe(couponVOS -> mView.setList(couponVOS),
                            throwable -> showNetworkError(throwable, R.string.network_error, mView)));
        }
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    @Override
    public void initData(CarType carType, double totalFare) {
        this.mCarType = carType;
        this.mTotalFare = totalFare;
    }
}
