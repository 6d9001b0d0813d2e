package com.cysaro.passenger.data.entity;

/**
 * 机场：与地址同样的字段
 */
public class AirportEntity extends AddressEntity {
}
