/*
 * Dagger factory producing a fresh CommonRepository per get, reading the CommonApi provider at
 * call time.
 */
package com.cysaro.passenger.data.common;

import com.cysaro.passenger.api.CommonApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepository_Factory implements Factory<CommonRepository> {
  private final Provider<CommonApi> commonApiProvider;

  public CommonRepository_Factory(
      Provider<CommonApi> commonApiProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at get.
    assert commonApiProvider != null;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public CommonRepository get() {
    return new CommonRepository(
        commonApiProvider.get());
  }

  /**
   * Static shortcut for the constructor, returned typed as Factory.
   */
  public static Factory<CommonRepository> create(
      Provider<CommonApi> commonApiProvider) {
    return new CommonRepository_Factory(
        commonApiProvider);
  }
}
