/*
 * Fills a DetailsFragment's injected fields. The user repository goes in through
 * BaseFragment_MembersInjector, and then mPresenter is taken from the presenter provider.
 * DaggerDetailsComponent builds it with providers drawn from the AppComponent and the presenter
 * factory.
 */
package com.cysaro.passenger.module.details;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> mPresenterProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public DetailsFragment_MembersInjector(Provider<UserRepository> mUserRepositoryProvider, Provider<DetailsPresenter> mPresenterProvider) {  
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;  
  }

  public static MembersInjector<DetailsFragment> create(Provider<UserRepository> mUserRepositoryProvider, Provider<DetailsPresenter> mPresenterProvider) {
    return new DetailsFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    // Fails fast with a clear message instead of a later NullPointerException inside a field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled first, then this class's own field.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    // get() is called once per injection, so the fragment keeps the presenter from its latest
    // inject call.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the user repository untouched.
   */
  public static void injectMPresenter(DetailsFragment instance, Provider<DetailsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
