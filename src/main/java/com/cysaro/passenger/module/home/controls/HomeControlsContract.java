/*
 * Pairs a presenter interface with a view interface for the home controls. The presenter receives
 * car-type selection and the top-left action, fetches notices and ads, and reports home type and
 * login state. The view renders tabs, the default or switched car tab, ads, notices, an
 * unread-message flag, the current MainViewType and a network error tip.
 */
package com.cysaro.passenger.module.home.controls;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.passenger.config.CarType;
import com.cysaro.passenger.module.home.MainViewType;
import com.cysaro.view.admanager.AdEntity;
import com.cysaro.view.admanager.AdFixedVO;

import java.util.List;

/**
 * 主页上面的控制视图，Tab切换、广告信息显示、公告信息显示
 */
public interface HomeControlsContract {
    interface Presenter extends IBasePresenter {

        void onCarType(CarType carType);

        void getNotice();

        void getAds();

        boolean isHomeType();

        boolean isLogin();

        void onTopLeft();
    }

    interface View extends IBaseView<Presenter> {

        void showTabs(CarType[] carTypes);

        void showDefaultTabType(CarType carType);

        void switchCarTab(CarType carType);

        void showAd(List<AdEntity> adRemote);

        void showNotice(List<AdFixedVO> messageAds);

        void showHeadMsgFlag(boolean hasUnReadMsg);

        void showViewType(MainViewType viewType);

        void showNetworkErrorTip(boolean show);
    }
}
