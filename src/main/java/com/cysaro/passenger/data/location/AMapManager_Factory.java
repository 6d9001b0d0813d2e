/*
 * Supplies AMapManager instances for dependency injection in two steps. get constructs the manager
 * with the context from its provider, then passes it through the members injector so that field
 * mSP is filled before the instance is returned. create is a static shortcut to the constructor.
 * The constructor's null checks on both arguments are asserts, which run only when assertions are
 * enabled.
 */
package com.cysaro.passenger.data.location;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AMapManager_Factory implements Factory<AMapManager> {
  private final MembersInjector<AMapManager> aMapManagerMembersInjector;

  private final Provider<Context> contextProvider;

  public AMapManager_Factory(
      MembersInjector<AMapManager> aMapManagerMembersInjector, Provider<Context> contextProvider) {
    assert aMapManagerMembersInjector != null;
    this.aMapManagerMembersInjector = aMapManagerMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AMapManager get() {
    return MembersInjectors.injectMembers(
        aMapManagerMembersInjector, new AMapManager(contextProvider.get()));
  }

  public static Factory<AMapManager> create(
      MembersInjector<AMapManager> aMapManagerMembersInjector,
      Provider<Context> contextProvider) {
    return new AMapManager_Factory(aMapManagerMembersInjector, contextProvider);
  }
}
