/*
 * Empty class body; it declares no members and does nothing.
 */
package com.cysaro.passenger.module.setting;

public class CallPoliceContract {}
