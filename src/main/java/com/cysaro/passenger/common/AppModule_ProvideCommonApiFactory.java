/*
 * Turns AppModule.provideCommonApi into a Factory, which DaggerAppComponent wraps in DoubleCheck
 * to keep its first result. Each get() resolves Context and SP from their providers and calls the
 * module method. A null result fails with NullPointerException.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.cysaro.passenger.api.CommonApi;
import com.cysaro.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  public AppModule_ProvideCommonApiFactory(
      AppModule module, Provider<Context> contextProvider, Provider<SP> spProvider) {
    // These asserts are evaluated only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public CommonApi get() {
    // Nothing is cached at this level, so every direct get() builds a new service through
    // RetrofitUtil.
    return Preconditions.checkNotNull(
        module.provideCommonApi(contextProvider.get(), spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonApi> create(
      AppModule module, Provider<Context> contextProvider, Provider<SP> spProvider) {
    return new AppModule_ProvideCommonApiFactory(module, contextProvider, spProvider);
  }
}
