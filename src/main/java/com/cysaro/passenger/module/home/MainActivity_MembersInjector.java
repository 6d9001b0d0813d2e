/*
 * Fills five injected fields of MainActivity from providers held since construction. The
 * constructor keeps one Provider per field, and create is a static shortcut to it. After rejecting
 * a null activity, injectMembers calls get() on each provider once and writes the result into the
 * matching field. The static inject methods set one field at a time from a provider supplied by
 * the caller.
 */
package com.cysaro.passenger.module.home;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.homemanager.HomeUIManager;
import com.cysaro.passenger.data.order.OrderRepository;
import com.cysaro.passenger.data.user.UserRepository;
import com.cysaro.utils.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HomeUIManager> mHomeUIManagerProvider;

  private final Provider<SP> mSPProvider;

  private final Provider<OrderRepository> mOrderRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<AddressRepository> mAddressRepositoryProvider;

  // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
  // stored and only fails with NullPointerException once injectMembers calls get() on it.
  public MainActivity_MembersInjector(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<SP> mSPProvider,
      Provider<OrderRepository> mOrderRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AddressRepository> mAddressRepositoryProvider) {
    assert mHomeUIManagerProvider != null;
    this.mHomeUIManagerProvider = mHomeUIManagerProvider;
    assert mSPProvider != null;
    this.mSPProvider = mSPProvider;
    assert mOrderRepositoryProvider != null;
    this.mOrderRepositoryProvider = mOrderRepositoryProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mAddressRepositoryProvider != null;
    this.mAddressRepositoryProvider = mAddressRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<HomeUIManager> mHomeUIManagerProvider,
      Provider<SP> mSPProvider,
      Provider<OrderRepository> mOrderRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<AddressRepository> mAddressRepositoryProvider) {
    return new MainActivity_MembersInjector(
        mHomeUIManagerProvider,
        mSPProvider,
        mOrderRepositoryProvider,
        mUserRepositoryProvider,
        mAddressRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two activities share an object depends
    // on each provider, not on this class.
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
    instance.mSP = mSPProvider.get();
    instance.mOrderRepository = mOrderRepositoryProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mAddressRepository = mAddressRepositoryProvider.get();
  }

  // Each static helper sets a single field and skips the null check of injectMembers, so a null
  // instance fails at the assignment itself.
  public static void injectMHomeUIManager(
      MainActivity instance, Provider<HomeUIManager> mHomeUIManagerProvider) {
    instance.mHomeUIManager = mHomeUIManagerProvider.get();
  }

  public static void injectMSP(MainActivity instance, Provider<SP> mSPProvider) {
    instance.mSP = mSPProvider.get();
  }

  public static void injectMOrderRepository(
      MainActivity instance, Provider<OrderRepository> mOrderRepositoryProvider) {
    instance.mOrderRepository = mOrderRepositoryProvider.get();
  }

  public static void injectMUserRepository(
      MainActivity instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMAddressRepository(
      MainActivity instance, Provider<AddressRepository> mAddressRepositoryProvider) {
    instance.mAddressRepository = mAddressRepositoryProvider.get();
  }
}
