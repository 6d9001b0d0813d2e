/*
 * Turns AppModule.provideTagApi into a Factory. get() resolves Context and SP, builds the service
 * through the module and rejects a null result with NullPointerException. DaggerAppComponent
 * caches it with DoubleCheck for TagRepository.
 */
package com.cysaro.passenger.common;

import android.content.Context;

import com.cysaro.passenger.api.TagApi;
import com.cysaro.utils.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTagApiFactory implements Factory<TagApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SP> spProvider;

  public AppModule_ProvideTagApiFactory(
      AppModule module, Provider<Context> contextProvider, Provider<SP> spProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert spProvider != null;
    this.spProvider = spProvider;
  }

  @Override
  public TagApi get() {
    // Each direct call goes through RetrofitUtil again, and only the outer DoubleCheck keeps one
    // instance.
    return Preconditions.checkNotNull(
        module.provideTagApi(contextProvider.get(), spProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagApi> create(
      AppModule module, Provider<Context> contextProvider, Provider<SP> spProvider) {
    return new AppModule_ProvideTagApiFactory(module, contextProvider, spProvider);
  }
}
