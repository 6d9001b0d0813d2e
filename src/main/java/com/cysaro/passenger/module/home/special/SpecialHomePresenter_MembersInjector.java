/*
 * Performs field injection on a SpecialHomePresenter that has already been constructed.
 * injectMembers first delegates the two inherited fields to the base presenter's injector helpers,
 * then assigns the presenter's own mSP from its provider. The static injectMSP lets other code set
 * just that one field.
 */
package com.cysaro.passenger.module.home.special;

import com.cysaro.passenger.common.BasePresenter_MembersInjector;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialHomePresenter_MembersInjector implements MembersInjector<SpecialHomePresenter> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SP> mSPProvider;

  public SpecialHomePresenter_MembersInjector(Provider<HomeUIManager> mHomeUIManagerProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<SP> mSPProvider) {  
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
  }

  public static MembersInjector<SpecialHomePresenter> create(Provider<HomeUIManager> mHomeUIManagerProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<SP> mSPProvider) {  
      return new SpecialHomePresenter_MembersInjector(mHomeUIManagerProvider, mUserRepositoryProvider, mSPProvider);
  }

  @Override
  public void injectMembers(SpecialHomePresenter instance) {  
    // Rejecting null up front gives a clear message instead of a failure inside the first helper
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass's own field, following superclass-then-subclass
    // injection order.
    BasePresenter_MembersInjector.injectMHomeUIManager(instance, mHomeUIManagerProvider);
    BasePresenter_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mSP = mSPProvider.get();
  }

  /**
   * Sets only mSP. It has no null check, unlike injectMembers, so a null instance throws when the
   * field is assigned.
   */
  public static void injectMSP(SpecialHomePresenter instance, Provider<SP> mSPProvider) {  
    instance.mSP = mSPProvider.get();
  }
}
