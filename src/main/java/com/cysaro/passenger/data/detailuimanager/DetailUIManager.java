package com.cysaro.passenger.data.detailuimanager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单详情页的状态：当前订单号
 */
@Singleton
public class DetailUIManager {

    private String mCurrentOrderId;

    @Inject
    public DetailUIManager() {
    }

    public String getCurrentOrderId() {
        return mCurrentOrderId;
    }

    public void setCurrentOrderId(String orderId) {
        mCurrentOrderId = orderId;
    }
}
