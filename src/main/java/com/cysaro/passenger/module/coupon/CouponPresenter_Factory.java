/*
 * Supplies CouponPresenter instances for Dagger. Each get() takes a view and a repository from its
 * providers, constructs a new presenter, and then runs the members injector so the fields
 * inherited from BasePresenter are filled before the instance is returned.
 */
package com.cysaro.passenger.module.coupon;

import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  /**
   * Runs after construction and fills fields that the constructor does not take.
   */
  private final MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  private final Provider<CouponContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These asserts check their arguments only when assertions are enabled. Otherwise a null
    // provider is stored and fails later, in get().
    assert couponPresenterMembersInjector != null;
    this.couponPresenterMembersInjector = couponPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public CouponPresenter get() {
    // Every call builds a new presenter, and nothing is cached here. The members injector runs on
    // the finished object, so the constructor cannot rely on the inherited fields.
    return MembersInjectors.injectMembers(
        couponPresenterMembersInjector,
        new CouponPresenter(viewProvider.get(), passengersRepositoryProvider.get()));
  }

  /**
   * Static entry point that the component uses to wire the three dependencies into a factory.
   */
  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new CouponPresenter_Factory(
        couponPresenterMembersInjector, viewProvider, passengersRepositoryProvider);
  }
}
