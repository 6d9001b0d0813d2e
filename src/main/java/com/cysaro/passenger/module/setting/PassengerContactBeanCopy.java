/*
 * Mirrors PassengerContactBean's four string fields with plain getters and setters, but unlike it
 * does not implement Serializable, so it cannot be put into Intent extras or Bundle arguments as a
 * Serializable.
 */
package com.cysaro.passenger.module.setting;

/**
 * 保存紧急联系人后服务端返回的联系人
 */
public class PassengerContactBeanCopy {

    /**
     * No constructor sets any field, so every getter returns null until its setter runs.
     */
    private String uuid;
    private String passengerUuid;
    private String contactName;
    private String contactMobile;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPassengerUuid() {
        return passengerUuid;
    }

    public void setPassengerUuid(String passengerUuid) {
        this.passengerUuid = passengerUuid;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }
}
