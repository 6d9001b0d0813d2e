/*
 * Declares the two-way contract of the special-car home screen. The View receives addresses,
 * passengers, car types, timing and fare states. The Presenter receives user actions such as tab
 * changes, booking times, valuation requests and order commands. SpecialConfirmHolder calls the
 * presenter's tab, listCarLevel, valuation, route, saveOrder and saveBookingTime methods, and it
 * renders the valuation results.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.TabType;
import com.cysaro.passenger.data.entity.CarTypeEntity;
import com.cysaro.passenger.data.entity.ResourcesEntity;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.passenger.module.vo.AddressVO;
import com.cysaro.passenger.module.vo.PassengerVO;

import java.util.List;

public interface SpecialHomeContract {
    interface View extends IBaseView<Presenter> {
        void setOriginAddress(AddressVO addressVO);

        void setDestAddress(AddressVO addressVO);

        void setPassenger(PassengerVO passengerVO);

        void showCarType(List<CarTypeEntity> typeEntities);

        void intoDetailsView(String orderId);

        void resetView();

        void showTransferTab();

        void showRentTab();

        void showNoResponse();

        void showWaiting(int second);

        void setCityClosed();

        /**
         * 切换即时/预约tab
         * @param isBooking 是否是预约的tab
         */
        void showBookingTab(boolean isBooking);

        void setBookingTime(long timeStamp);

        void showViewType(MainViewType type);

        void showCancelOrderDialog();

        void showTypeTime(List<ResourcesEntity> resourcesEntities);

        void valuationLoading(boolean visible);

        /**
         * coupons and differ are boxed Double values, so callers may pass null; the confirmation
         * panel treats a null coupon as no coupon.
         */
        void valuationSuccess(double price, Double coupons,Double differ);

        void valuationFailed(String msg);

    }

    interface Presenter extends IBasePresenter {


        void getAround(double lng, double lat);

        void savePassenger(PassengerVO passenger);

        void saveBookingTime(long timeStamp);

        /**
         * The confirmation panel passes 1 for the immediate tab and 2 for the booking tab.
         */
        void listCarLevel(int type);

        /**
         * Takes a car-type uuid; the panel calls it with the default car type each time a new
         * car-type list arrives.
         */
        void route(String carType);

        void saveOrder();

        void cancelOrder();

        void createRentalOrder();

        void reCreateOrder();

        void listTypeTime(String carType);

        boolean isLogin();

        /**
         * TabType.TRANSFER makes the panel hide the immediate/booking switch and always show the
         * time row.
         */
        TabType currentTab();

        void valuateRental(String carTypeUuid);

        void onLocateSuit();

        /**
         * startTime is 0 when it comes from the immediate tab; carType is the uuid of the selected
         * car type.
         */
        void valuation(long startTime, String carType);

        void onBookingTabNow();

        void onBookingTabBooking();

        void onTabTransfer();

        void onTabRent();

        void autoCancel();

        void onLocate();
    }
}
