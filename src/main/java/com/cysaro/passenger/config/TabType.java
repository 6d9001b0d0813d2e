/*
 * Three home tab kinds, plain constants without fields or methods.
 */
package com.cysaro.passenger.config;

/**
 * 首页功能页签：普通用车、包车、接送机
 */
public enum TabType {
    COMMON, RENT, TRANSFER
}
