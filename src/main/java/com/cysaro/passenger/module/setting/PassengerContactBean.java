/*
 * Holds one contact as four strings: its own uuid, the owning passenger's uuid, a name and a
 * mobile number. It is Serializable so it can travel in Intent extras and fragment arguments.
 */
package com.cysaro.passenger.module.setting;

import java.io.Serializable;

/**
 * 紧急联系人
 */
public class PassengerContactBean implements Serializable {

    /**
     * Null until set; PhoneDetailFragment sends it under the uuid key when saving an edited
     * contact or deleting one.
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
