/*
 * An empty public class; it has no members to use.
 */
package com.cysaro.passenger.module.setting;

public class CallPoliceModule {}
