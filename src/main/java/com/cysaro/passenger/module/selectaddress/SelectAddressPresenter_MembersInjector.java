/*
 * Fills the two fields SelectAddressPresenter inherits from BasePresenter, a HomeUIManager and a
 * UserRepository. It does so by handing its providers to the static helpers of
 * BasePresenter_MembersInjector, and leaves the presenter's own fields to its constructor.
 */
package com.cysaro.passenger.module.selectaddress;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressPresenter_MembersInjector implements MembersInjector<SelectAddressPresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public SelectAddressPresenter_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<SelectAddressPresenter> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new SelectAddressPresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(SelectAddressPresenter instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only inherited fields are set here; the presenter's own dependencies arrive through its
    // constructor.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    // The presenter also receives a UserRepository through its constructor. This call sets the
    // inherited field separately from that one.
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
  }
}
