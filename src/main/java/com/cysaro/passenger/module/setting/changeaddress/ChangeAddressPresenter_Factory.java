/*
 * Builds a new ChangeAddressPresenter on every get call: it takes the view and address repository
 * from their providers, passes them to the constructor, then runs the members injector on the new
 * object to fill the fields the base presenter declares.
 */
package com.cysaro.passenger.module.setting.changeaddress;

import com.cysaro.passenger.data.address.AddressRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeAddressPresenter_Factory implements Factory<ChangeAddressPresenter> {
  private final MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector;

  private final Provider<ChangeAddressContract.View> viewProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public ChangeAddressPresenter_Factory(
      MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector,
      Provider<ChangeAddressContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    // These asserts apply only when assertions are enabled.
    assert changeAddressPresenterMembersInjector != null;
    this.changeAddressPresenterMembersInjector = changeAddressPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public ChangeAddressPresenter get() {
    // Constructor arguments are resolved first and field injection follows, so the base-class
    // fields are still unset while the constructor runs; nothing is cached, so two calls give two
    // distinct presenters.
    return MembersInjectors.injectMembers(
        changeAddressPresenterMembersInjector,
        new ChangeAddressPresenter(viewProvider.get(), addressRepositoryProvider.get()));
  }

  public static Factory<ChangeAddressPresenter> create(
      MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector,
      Provider<ChangeAddressContract.View> viewProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new ChangeAddressPresenter_Factory(
        changeAddressPresenterMembersInjector, viewProvider, addressRepositoryProvider);
  }
}
