/*
 * Loads the saved addresses for the change-address screen and pushes them into its view. Each
 * subscribe call starts two repository queries, home and company, and converts each AddressEntity
 * to an AddressVO before handing it over; the origin-address query that supplies the default city
 * runs only while mFirstSubscribe is set. Every subscription is added to mSubscriptions so the
 * base class's unsubscribe can release it.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.socks.library.KLog;
import com.cysaro.passenger.R;
import com.cysaro.passenger.common.BasePresenter;
import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.entity.AddressEntity;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.utils.RxUtil;

import javax.inject.Inject;

import rx.Subscription;

public class ChangeAddressPresenter extends BasePresenter implements ChangeAddressContract.Presenter {

    private ChangeAddressContract.View mView;
    private AddressRepository addressRepository;

    @Inject
    public ChangeAddressPresenter(ChangeAddressContract.View view, AddressRepository addressRepository) {
        mView = view;
        this.addressRepository = addressRepository;
    }


    @Override
    public void subscribe() {
        if(mFirstSubscribe){

            // 获取城市信息
            Subscription getOrginAddressSub=  addressRepository.getOriginAddress().compose(RxUtil.applySchedulers()).subscribe((AddressEntity entity)->{
                mView.setDefaultCity(entity.getCity());
            }, throwable -> {
                KLog.e(throwable);
            });
            mSubscriptions.add(getOrginAddressSub);
        }

        Subscription getHomeAddressSub=  addressRepository.getHomeAddress().compose(RxUtil.applySchedulers()).subscribe((AddressEntity entity)->{
            mView.setHomeAddress(AddressVO.createFrom(entity));
        }, throwable -> {
            // Home and company failures, unlike the city lookup, are reported to the view through
            // showNetworkError with the network_error string.
            showNetworkError(throwable,R.string.network_error,mView);
        });
        mSubscriptions.add(getHomeAddressSub);
        Subscription getCompanyAddressSub= addressRepository.getCompanyAddress().compose(RxUtil.applySchedulers()).subscribe((AddressEntity entity)->{
            mView.setCompanyAddress(AddressVO.createFrom(entity));
        }, throwable -> {
            showNetworkError(throwable,R.string.network_error,mView);

        });
        mSubscriptions.add(getCompanyAddressSub);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
