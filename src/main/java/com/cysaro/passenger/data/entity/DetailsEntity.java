/*
 * Record of a creation time, a remark and a money amount.
 */
package com.cysaro.passenger.data.entity;

public class DetailsEntity {

    /**
     * Boxed Long, so an unset time reads as null.
     */
    private Long createTime;
    private String remark;
    /**
     * flowMoney is text, not a number; converting it for arithmetic is up to the caller and can
     * fail on malformed input.
     */
    private String flowMoney;

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFlowMoney() {
        return flowMoney;
    }

    public void setFlowMoney(String flowMoney) {
        this.flowMoney = flowMoney;
    }
}
