/*
 * Holds the display state for one car on top of CarVO. It stores which of five bubble layouts
 * applies, plus money, waiting seconds and a destination flag, through plain getters and setters.
 */
package com.cysaro.passenger.module.vo;

public class DriverCarVO extends CarVO {

    private BubbleType bubbleType;
    /**
     * Boxed, so it stays null until set, while waitingSec and toDest start at 0 and false.
     */
    private Double money;
    private int waitingSec;
    private boolean toDest;

    /**
     * Only names the layouts; nothing in this class checks that money or waitingSec is set for the
     * layout chosen.
     */
    public enum BubbleType {
        SHOW_CAR_NO_BUBBLE, SHOW_ROUTE_DISTANCE_AND_TIME, SHOW_SPECIAL_ROUTE_DISTANCE_AND_TIME_AND_MONEY,
        SHOW_WAITING_TIME, SHOW_WAITING_TIME_AND_MONEY
    }

    public BubbleType getBubbleType() {
        return bubbleType;
    }

    public void setBubbleType(BubbleType bubbleType) {
        this.bubbleType = bubbleType;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public int getWaitingSec() {
        return waitingSec;
    }

    public void setWaitingSec(int waitingSec) {
        this.waitingSec = waitingSec;
    }

    public boolean isToDest() {
        return toDest;
    }

    public void setToDest(boolean toDest) {
        this.toDest = toDest;
    }
}
