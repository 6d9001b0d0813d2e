/*
 * Turns AppModule.provideSP into a Factory. get() resolves the Context provider, builds SP through
 * the module and throws NullPointerException on a null result. DaggerAppComponent caches it with
 * DoubleCheck, so the APIs, repositories and activity injectors share one SP.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.cysaro.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSPFactory implements Factory<SP> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSPFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SP get() {
    return Preconditions.checkNotNull(
        module.provideSP(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SP> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSPFactory(module, contextProvider);
  }
}
