/*
 * Member injector for InvoiceFragment. It sets the inherited user repository through the
 * BaseFragment injector, then sets mPresenter from its provider. Each injectMembers call takes a
 * new get() from both providers.
 */
package com.cysaro.passenger.module.invoice;

import com.cysaro.passenger.common.BaseFragment_MembersInjector;
import com.cysaro.passenger.data.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<InvoicePresenter> mPresenterProvider;

  public InvoiceFragment_MembersInjector(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InvoicePresenter> mPresenterProvider) {
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<InvoicePresenter> mPresenterProvider) {
    return new InvoiceFragment_MembersInjector(mUserRepositoryProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // Fails fast on null rather than later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled first, then the fragment's own presenter.
    BaseFragment_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static helper that sets only the presenter field, with no null check on instance.
   */
  public static void injectMPresenter(
      InvoiceFragment instance, Provider<InvoicePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
