/*
 * Builds a HomeUIManager on demand from four providers: a context, the address repository, the
 * order repository and the config repository. The constructor only stores the providers. get asks
 * each provider for a value, in the same order as the HomeUIManager constructor parameters, and
 * passes them to a new instance. create is a static shortcut that returns the same thing typed as
 * the Factory interface.
 */
package com.cysaro.passenger.data.homemanager;

import android.content.Context;

import com.cysaro.passenger.data.address.AddressRepository;
import com.cysaro.passenger.data.config.ConfigRepository;
import com.cysaro.passenger.data.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeUIManager_Factory implements Factory<HomeUIManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public HomeUIManager_Factory(
      Provider<Context> contextProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Java asserts run only when assertions are enabled, so a null provider can pass this point
    // and will only fail later, when get calls it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Each call builds a new HomeUIManager, so one instance is not reused across calls. Whether the
   * four dependencies are shared depends on how their providers scope them.
   */
  @Override
  public HomeUIManager get() {
    return new HomeUIManager(
        contextProvider.get(),
        addressRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        configRepositoryProvider.get());
  }

  public static Factory<HomeUIManager> create(
      Provider<Context> contextProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new HomeUIManager_Factory(
        contextProvider,
        addressRepositoryProvider,
        orderRepositoryProvider,
        configRepositoryProvider);
  }
}
