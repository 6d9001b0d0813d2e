/*
 * Three home screen states, as passed to showViewType.
 */
package com.cysaro.passenger.module.home;

public enum MainViewType {
    HOME, CONFIRM, WAITING
}
