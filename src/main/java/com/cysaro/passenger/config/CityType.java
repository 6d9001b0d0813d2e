/*
 * Three plain constants with no fields or methods of their own.
 */
package com.cysaro.passenger.config;

/**
 * 城市状态：已开通、定位失败（附近无车）、未开通
 */
public enum CityType {
    CITY_OPEN, CITY_FAILED, CITY_CLOSED
}
