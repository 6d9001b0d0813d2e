/*
 * Copies wait time, wait fare and total fare from a WaitEntity into a mutable object with
 * primitive fields.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.WaitEntity;

/**
 * Vo of wait fare
 */
public class WaitVO {

    private int waitTime;
    private double waitFare;
    private double totalFare;

    /**
     * The entity is not kept, so setters change only this copy; the values are stored exactly as
     * received, with no rounding.
     */
    public static WaitVO createFrom(WaitEntity entity) {
        WaitVO vo = new WaitVO();
        vo.waitTime = entity.getWaitTime();
        vo.waitFare = entity.getWaitFare();
        vo.totalFare = entity.getTotalFare();
        return vo;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public double getWaitFare() {
        return waitFare;
    }

    public void setWaitFare(double waitFare) {
        this.waitFare = waitFare;
    }

    public double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(double totalFare) {
        this.totalFare = totalFare;
    }
}
