/*
 * Dagger members injector that fills the two fields InvoicePresenter inherits from BasePresenter,
 * a HomeUIManager and a UserRepository. It hands each provider to the matching static inject
 * method of BasePresenter_MembersInjector. The factory's get passes each newly constructed
 * presenter through a MembersInjector of this type.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePresenter_MembersInjector
    implements MembersInjector<InvoicePresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public InvoicePresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<InvoicePresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new InvoicePresenter_MembersInjector(
        mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(InvoicePresenter instance) {
    // A null instance is rejected up front with a NullPointerException and a clear message,
    // instead of failing inside the base-class injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMHomeUIManager(
        instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(
        instance, mUserRepositoryProvider);
  }
}
