/*
 * Wraps one invoice history row for display. createFrom copies the uuid, creation time, header,
 * amount and status from an InvoiceHistoryEntity, and the remaining methods get or set those five
 * fields.
 */
package com.cysaro.passenger.module.vo;

import com.cysaro.passenger.data.entity.InvoiceHistoryEntity;

public class InvoiceHistoryVO {

    private String uuid;
    /**
     * Boxed like money, so a null from the entity passes through unchanged. Status is a primitive
     * int instead.
     */
    private Long createTime;
    private String header;
    private Double money;
    private int status;

    /**
     * Each call builds a new object. The status number is copied as is, without mapping it to any
     * meaning here.
     */
    public static InvoiceHistoryVO createFrom(InvoiceHistoryEntity entity) {
        InvoiceHistoryVO vo = new InvoiceHistoryVO();
        vo.uuid = entity.getUuid();
        vo.createTime = entity.getCreateTime();
        vo.header = entity.getHeader();
        vo.money = entity.getMoney();
        vo.status = entity.getStatus();
        return vo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
