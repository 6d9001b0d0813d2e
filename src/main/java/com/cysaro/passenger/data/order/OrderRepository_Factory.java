/*
 * Dependency-injection factory for OrderRepository. create wraps an OrderApi provider, and get
 * builds a new repository from a fresh provider lookup on every call. Each new instance starts
 * with its own empty order-detail cache.
 */
package com.cysaro.passenger.data.order;

import com.cysaro.passenger.api.OrderApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepository_Factory implements Factory<OrderRepository> {
  private final Provider<OrderApi> orderApiProvider;

  public OrderRepository_Factory(
      Provider<OrderApi> orderApiProvider) {
    // Enforced only when Java assertions are enabled; a null provider otherwise fails at get.
    assert orderApiProvider != null;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepository get() {
    return new OrderRepository(
        orderApiProvider.get());
  }

  public static Factory<OrderRepository> create(
      Provider<OrderApi> orderApiProvider) {
    return new OrderRepository_Factory(
        orderApiProvider);
  }
}
