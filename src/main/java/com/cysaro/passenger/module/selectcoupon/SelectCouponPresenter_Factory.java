/*
 * Builds SelectCouponPresenter instances for the dependency graph. The constructor keeps one
 * provider per constructor argument plus a members injector. get creates a presenter from the
 * providers' current values, then passes it through the injector so the base presenter's fields
 * are filled before the caller receives it.
 */
package com.cysaro.passenger.module.selectcoupon;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector;

  private final Provider<SelectCouponContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public SelectCouponPresenter_Factory(
      MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector,
      Provider<SelectCouponContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument
    // fails later, in get.
    assert selectCouponPresenterMembersInjector != null;
    this.selectCouponPresenterMembersInjector = selectCouponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public SelectCouponPresenter get() {
    // Every call builds a new presenter, so no instance is shared between callers of get.
    return MembersInjectors.injectMembers(
        selectCouponPresenterMembersInjector,
        new SelectCouponPresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  public static Factory<SelectCouponPresenter> create(
      MembersInjector<SelectCouponPresenter> selectCouponPresenterMembersInjector,
      Provider<SelectCouponContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new SelectCouponPresenter_Factory(
        selectCouponPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
