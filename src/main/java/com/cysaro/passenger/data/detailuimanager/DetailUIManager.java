/*
 * Injectable singleton holding no fields; its constructor does nothing.
 */
package com.cysaro.passenger.data.detailuimanager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 订单详情页的状态
 */
@Singleton
public class DetailUIManager {

    @Inject
    public DetailUIManager() {
    }
}
