/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.cysaro.passenger.module.setting;

public class CallPoliceComPonent {}
