/*
 * Builds a new CancelPresenter on each get call. It pulls the view and OrderRepository from their
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object to fill the fields CancelPresenter inherits.
 */
package com.cysaro.passenger.module.cancelorder;

import com.cysaro.passenger.data.order.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelPresenter_Factory implements Factory<CancelPresenter> {
  private final MembersInjector<CancelPresenter> cancelPresenterMembersInjector;

  private final Provider<CancelContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CancelPresenter_Factory(
      MembersInjector<CancelPresenter> cancelPresenterMembersInjector,
      Provider<CancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Null checks apply only when assertions are enabled at runtime.
    assert cancelPresenterMembersInjector != null;
    this.cancelPresenterMembersInjector = cancelPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelPresenter get() {
    // injectMembers returns the instance it was given, so the caller receives the presenter with
    // all fields filled.
    return MembersInjectors.injectMembers(
        cancelPresenterMembersInjector,
        new CancelPresenter(viewProvider.get(), orderRepositoryProvider.get()));
  }

  public static Factory<CancelPresenter> create(
      MembersInjector<CancelPresenter> cancelPresenterMembersInjector,
      Provider<CancelContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CancelPresenter_Factory(
        cancelPresenterMembersInjector, viewProvider, orderRepositoryProvider);
  }
}
