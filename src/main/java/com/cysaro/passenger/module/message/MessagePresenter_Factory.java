/*
 * Builds MessagePresenter instances. Each get() takes a view, an AMapManager and a
 * PassengersRepository from its providers and passes them to the constructor. It then runs the
 * members injector so the inherited fields are filled before the presenter is returned. The
 * providers are stored rather than resolved, so every get() resolves all of them again and
 * produces a new presenter.
 */
package com.cysaro.passenger.module.message;

import com.cysaro.passenger.data.location.AMapManager;
import com.cysaro.passenger.data.passengers.PassengersRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<AMapManager> aMapManagerProvider;

  private final Provider<PassengersRepository> passengersRepositoryProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.View> viewProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // stored as is and only fails at the first get().
    assert messagePresenterMembersInjector != null;
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert aMapManagerProvider != null;
    this.aMapManagerProvider = aMapManagerProvider;
    assert passengersRepositoryProvider != null;
    this.passengersRepositoryProvider = passengersRepositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // Constructor injection happens first and field injection second, so the constructor cannot
    // use the fields the members injector sets. The same instance that was injected is the one
    // returned.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(
            viewProvider.get(), aMapManagerProvider.get(), passengersRepositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; it lets a component wire this factory from its four
   * providers in one call.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<MessageContract.View> viewProvider,
      Provider<AMapManager> aMapManagerProvider,
      Provider<PassengersRepository> passengersRepositoryProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, viewProvider, aMapManagerProvider, passengersRepositoryProvider);
  }
}
