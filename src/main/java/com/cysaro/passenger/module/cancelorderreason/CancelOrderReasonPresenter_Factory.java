/*
 * Dagger factory that builds CancelOrderReasonPresenter. get() takes the view, order repository
 * and tag repository from their providers and passes them to the constructor. It then runs the
 * members injector on the new object to fill the fields it inherits from BasePresenter. The
 * component calls create to wire this factory.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.tag.TagRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CancelOrderReasonPresenter_Factory implements Factory<CancelOrderReasonPresenter> {
  private final MembersInjector<CancelOrderReasonPresenter>
      cancelOrderReasonPresenterMembersInjector;

  private final Provider<CancelOrderReasonContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  public CancelOrderReasonPresenter_Factory(
      MembersInjector<CancelOrderReasonPresenter> cancelOrderReasonPresenterMembersInjector,
      Provider<CancelOrderReasonContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    // These asserts run only when assertions are enabled. With them off, a null provider is stored
    // here and fails later inside get().
    assert cancelOrderReasonPresenterMembersInjector != null;
    this.cancelOrderReasonPresenterMembersInjector = cancelOrderReasonPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert tagRepositoryProvider != null;
    this.tagRepositoryProvider = tagRepositoryProvider;
  }

  @Override
  public CancelOrderReasonPresenter get() {
    // Nothing is cached: every call constructs a new presenter and asks each provider again.
    // Constructor injection happens before field injection, and injectMembers returns the same
    // instance it was given.
    return MembersInjectors.injectMembers(
        cancelOrderReasonPresenterMembersInjector,
        new CancelOrderReasonPresenter(
            viewProvider.get(), orderRepositoryProvider.get(), tagRepositoryProvider.get()));
  }

  public static Factory<CancelOrderReasonPresenter> create(
      MembersInjector<CancelOrderReasonPresenter> cancelOrderReasonPresenterMembersInjector,
      Provider<CancelOrderReasonContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider) {
    return new CancelOrderReasonPresenter_Factory(
        cancelOrderReasonPresenterMembersInjector,
        viewProvider,
        orderRepositoryProvider,
        tagRepositoryProvider);
  }
}
