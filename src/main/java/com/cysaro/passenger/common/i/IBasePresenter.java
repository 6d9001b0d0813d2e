/*
 * Presenter contract with two no-argument, no-result calls, subscribe and unsubscribe.
 */
package com.cysaro.passenger.common.i;

public interface IBasePresenter {

    void subscribe();

    void unsubscribe();
}
