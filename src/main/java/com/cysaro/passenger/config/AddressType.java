/*
 * Five constants with no fields; callers tell apart which address slot is being chosen.
 */
package com.cysaro.passenger.config;

/**
 * 选择地址的用途：起点、终点、送机终点、家、公司
 */
public enum AddressType {
    ORIGIN, DESTINATION, DEST_SEND, HOME, COMPANY
}
