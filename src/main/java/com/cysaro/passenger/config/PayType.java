/*
 * Two payment channels as plain constants with no fields.
 */
package com.cysaro.passenger.config;

public enum PayType {
    WECHAT_PAY, ALI_PAY
}
