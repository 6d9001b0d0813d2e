/*
 * Empty class, holding no state and defining no operations.
 */
package com.cysaro.passenger.module.setting;

public class CallPolicePresenter {}
