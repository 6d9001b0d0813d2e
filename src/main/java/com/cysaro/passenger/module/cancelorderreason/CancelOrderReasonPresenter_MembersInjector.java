/*
 * Fills the HomeUIManager and UserRepository fields that CancelOrderReasonPresenter inherits from
 * BasePresenter. Each field is delegated to BasePresenter_MembersInjector with the stored
 * provider. The presenter factory runs this right after construction.
 */
package com.cysaro.passenger.module.cancelorderreason;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderReasonPresenter_MembersInjector
    implements MembersInjector<CancelOrderReasonPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public CancelOrderReasonPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // With assertions disabled, a null provider is accepted here without complaint.
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<CancelOrderReasonPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new CancelOrderReasonPresenter_MembersInjector(
        mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(CancelOrderReasonPresenter instance) {
    // A null instance fails at once with NullPointerException, before either field helper is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the Provider itself rather than an already fetched value.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
