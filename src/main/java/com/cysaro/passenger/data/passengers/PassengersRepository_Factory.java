/*
 * Dependency-injection factory for PassengersRepository. create wraps a PassengerApi provider, and
 * get builds a new repository from a fresh provider lookup on every call. The repository keeps no
 * state beyond that API reference.
 */
package com.cysaro.passenger.data.passengers;

import com.cysaro.passenger.api.PassengerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengersRepository_Factory implements Factory<PassengersRepository> {
  private final Provider<PassengerApi> passengerApiProvider;

  public PassengersRepository_Factory(
      Provider<PassengerApi> passengerApiProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails with a
    // NullPointerException inside get.
    assert passengerApiProvider != null;
    this.passengerApiProvider = passengerApiProvider;
  }

  @Override
  public PassengersRepository get() {
    return new PassengersRepository(
        passengerApiProvider.get());
  }

  public static Factory<PassengersRepository> create(
      Provider<PassengerApi> passengerApiProvider) {
    return new PassengersRepository_Factory(
        passengerApiProvider);
  }
}
