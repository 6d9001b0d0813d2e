/*
 * Builds a route view object with two lists of OrderVO, one for orders in progress and one for
 * finished orders, by converting each OrderEntity from a RouteEntity through OrderVO.createFrom.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.OrderEntity;
import com.cysaro.passenger.data.entity.RouteEntity;

import java.util.ArrayList;
import java.util.List;

public class RouteVO {

    private List<OrderVO> orderDoing, orderDone;

    public static RouteVO createFrom(RouteEntity entity) {
        RouteVO vo = new RouteVO();
        vo.orderDoing = new ArrayList<>();
        vo.orderDone = new ArrayList<>();
        // The entity's lists must be non-null, because size() is called on them; element order is
        // kept, and an empty list yields an empty, non-null VO list.
        for (int i = 0; i < entity.getOrderDoing().size(); i++) {
            OrderVO orderVO = OrderVO.createFrom((OrderEntity) entity.getOrderDoing().get(i));
            vo.orderDoing.add(orderVO);
        }
        for (int i = 0; i < entity.getOrderDone().size(); i++) {
            OrderVO orderVO = OrderVO.createFrom((OrderEntity) entity.getOrderDone().get(i));
            vo.orderDone.add(orderVO);
        }
        return vo;
    }

    public List<OrderVO> getOrderDone() {
        return orderDone;
    }

    public void setOrderDone(List<OrderVO> orderDone) {
        this.orderDone = orderDone;
    }

    public List<OrderVO> getOrderDoing() {
        return orderDoing;
    }

    public void setOrderDoing(List<OrderVO> orderDoing) {
        this.orderDoing = orderDoing;
    }

}
