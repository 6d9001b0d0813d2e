/*
 * Dagger factory that builds a ConfigRepository from a Context and an SP provider, asking both at
 * each get, so each get also builds a new ConfigApi service.
 */
package com.cysaro.passenger.data.config;

import android.content.Context;
import com.cysaro.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  public ConfigRepository_Factory(
      Provider<Context> contextProvider,
      Provider<SP> spProvider) {
    // Both asserts run only when assertions are enabled; with them off, a null provider fails
    // later at get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public ConfigRepository get() {
    return new ConfigRepository(
        contextProvider.get(),
        spProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned typed as Factory.
   */
  public static Factory<ConfigRepository> create(
      Provider<Context> contextProvider,
      Provider<SP> spProvider) {
    return new ConfigRepository_Factory(
        contextProvider,
        spProvider);
  }
}
