/*
 * Builds a RechargePresenter each time get is called. It takes the view, the passenger repository
 * and the map manager from their providers, passes them to the constructor, and then runs the
 * members injector on the new object. The presenter is therefore fully built, including its
 * inherited fields, before it is returned.
 */
package com.cysaro.passenger.module.recharge;

import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private final Provider<RechargeContract.View> viewProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  private final Provider<AMapManager> aMapManagerProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider,
      Provider<AMapManager> aMapManagerProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is accepted
    // here and fails later, in get.
    assert rechargePresenterMembersInjector != null;
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
    assert aMapManagerProvider != null;
    this.aMapManagerProvider = aMapManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    // Construction comes first and member injection second, because the injector needs an existing
    // instance; injectMembers returns that same presenter.
    return MembersInjectors.injectMembers(
        rechargePresenterMembersInjector,
        new RechargePresenter(
            viewProvider.get(), passengersRepositoryProvider.get(), aMapManagerProvider.get()));
  }

  /**
   * Static entry point that simply wraps the four arguments in a new factory; it adds no caching
   * or scoping of its own.
   */
  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.View> viewProvider,
      Provider<PassengersRepository> passengersRepositoryProvider,
      Provider<AMapManager> aMapManagerProvider) {
    return new RechargePresenter_Factory(
        rechargePresenterMembersInjector,
        viewProvider,
        passengersRepositoryProvider,
        aMapManagerProvider);
  }
}
