/*
 * Passenger profile bean with id, mobile, face, nickname, sex, token and name strings, all null
 * until set. toVO hands this same instance to PassengerVO.createFrom to build the view-side
 * object. Whatever fields that factory reads must therefore be filled before toVO is called.
 */
package com.cysaro.passenger.data.entity;

import com.cysaro.passenger.module.vo.PassengerVO;

public class PassengerEntity {

    private String uuid;
    private String mobile;
    private String face;
    private String nickname;
    private String sex;
    private String token;
    private String name;

    /**
     * Passes this instance itself, not a snapshot, to PassengerVO.createFrom, so the result
     * reflects field values at call time.
     */
    public PassengerVO toVO() {
        return PassengerVO.createFrom(this);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
