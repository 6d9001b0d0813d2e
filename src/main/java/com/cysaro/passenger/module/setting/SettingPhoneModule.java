/*
 * Declares the empty class SettingPhoneModule, with no provider methods or fields.
 */
package com.cysaro.passenger.module.setting;

public class SettingPhoneModule {}
