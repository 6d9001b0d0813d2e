/*
 * One record of creation time, remark and flow amount, copied from a non-null DetailsEntity.
 * flowMoney arrives as a String and is stored unchanged, so no number formatting happens here,
 * unlike the amount getters in BillingVO.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.DetailsEntity;

public class DetailsVO {

    /**
     * Boxed, so a missing creation time stays null.
     */
    private Long createTime;
    private String remark;
    private String flowMoney;

    public static DetailsVO createFrom(DetailsEntity entity) {
        DetailsVO vo = new DetailsVO();
        vo.createTime = entity.getCreateTime();
        vo.remark = entity.getRemark();
        vo.flowMoney = entity.getFlowMoney();
        return vo;
    }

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
