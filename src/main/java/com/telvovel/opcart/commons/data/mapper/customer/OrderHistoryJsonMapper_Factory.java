/*
 * Dagger factory for OrderHistoryJsonMapper: each get() takes an OrderJsonMapper from the provider
 * and passes it to newInstance, so a new mapper is built on every call. create() wraps the
 * provider in a new factory, and newInstance lets callers build a mapper directly from an existing
 * OrderJsonMapper.
 */
package com.telvovel.opcart.commons.data.mapper.customer;

import com.telvovel.opcart.commons.legacy.mapper.checkout.OrderJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryJsonMapper_Factory implements Factory<OrderHistoryJsonMapper> {
  private final Provider<OrderJsonMapper> orderJsonMapperProvider;

  public OrderHistoryJsonMapper_Factory(Provider<OrderJsonMapper> orderJsonMapperProvider) {
    this.orderJsonMapperProvider = orderJsonMapperProvider;
  }

  @Override
  public OrderHistoryJsonMapper get() {
    return newInstance(orderJsonMapperProvider.get());
  }

  public static OrderHistoryJsonMapper_Factory create(
      Provider<OrderJsonMapper> orderJsonMapperProvider) {
    return new OrderHistoryJsonMapper_Factory(orderJsonMapperProvider);
  }

  public static OrderHistoryJsonMapper newInstance(OrderJsonMapper orderJsonMapper) {
    return new OrderHistoryJsonMapper(orderJsonMapper);
  }
}
