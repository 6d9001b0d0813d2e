/*
 * Pairs the menu presenter, which exposes the login token, with the view calls that show or clear
 * the user header and display banner ads.
 */
package com.cysaro.passenger.module.home.menu;

import com.cysaro.passenger.common.i.IBasePresenter;
import com.cysaro.passenger.common.i.IBaseView;
import com.cysaro.view.admanager.AdFixedVO;

import java.util.List;

/**
 * Des : 约定 View 和 Presenter 之间交互的接口
 */
public interface MenuContract {

    interface Presenter extends IBasePresenter{

        /**
         * 获取 Token
         */
        String getToken();
    }

    interface View extends IBaseView<Presenter> {

        /**
         * 显示头
         */
        void showHead(String imgUrl, String name, String phone);

        /**
         * 隐藏头
         */
        void clearHead();

        /**
         * Receives the ad entries to show in the menu banner.
         */
        void showAd(List<AdFixedVO> adFixedVOs);
    }
}
