/*
 * Dependency-injection factory for NetworkRepository. create wraps a Context provider, and get
 * builds a brand-new repository from a fresh provider lookup on each call. Each of those instances
 * registers its own broadcast receiver in its constructor.
 */
package com.cysaro.passenger.data.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  private final Provider<Context> contextProvider;

  public NetworkRepository_Factory(
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkRepository get() {
    return new NetworkRepository(
        contextProvider.get());
  }

  public static Factory<NetworkRepository> create(
      Provider<Context> contextProvider) {
    return new NetworkRepository_Factory(
        contextProvider);
  }
}
