/*
 * Holds two order lists, one for orders still in progress and one for finished orders. The getters
 * and setters store and return the given references without copying them and without null checks.
 */
package com.cysaro.passenger.data.entity;

import java.util.List;

public class RouteEntity {

    private List<OrderEntity> orderDoing;
    private List<OrderEntity> orderDone;

    public List<OrderEntity> getOrderDone() {
        return orderDone;
    }

    public void setOrderDone(List<OrderEntity> orderDone) {
        this.orderDone = orderDone;
    }

    public List<OrderEntity> getOrderDoing() {
        return orderDoing;
    }

    public void setOrderDoing(List<OrderEntity> orderDoing) {
        this.orderDoing = orderDoing;
    }
}
