/*
 * Dagger factory that creates a new UserRepository from its SP and UserApi providers on each get.
 * It keeps no instance itself.
 */
package com.cysaro.passenger.data.user;

import com.cysaro.passenger.api.UserApi;
import com.cysaro.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<SP> spProvider;

  private final Provider<UserApi> userApiProvider;

  public UserRepository_Factory(
      Provider<SP> spProvider,
      Provider<UserApi> userApiProvider) {
    // Checked only when JVM assertions are enabled.
    assert spProvider != null;
    this.spProvider = spProvider;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    return new UserRepository(
        spProvider.get(),
        userApiProvider.get());
  }

  public static Factory<UserRepository> create(
      Provider<SP> spProvider,
      Provider<UserApi> userApiProvider) {
    return new UserRepository_Factory(
        spProvider,
        userApiProvider);
  }
}
