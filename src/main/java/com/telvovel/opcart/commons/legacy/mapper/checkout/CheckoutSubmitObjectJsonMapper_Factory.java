/*
 * Builds CheckoutSubmitObjectJsonMapper instances for Dagger. Every get call takes an
 * OrderJsonMapper from the stored provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutSubmitObjectJsonMapper_Factory implements Factory<CheckoutSubmitObjectJsonMapper> {
  private final Provider<OrderJsonMapper> orderJsonMapperProvider;

  public CheckoutSubmitObjectJsonMapper_Factory(Provider<OrderJsonMapper> orderJsonMapperProvider) {
    this.orderJsonMapperProvider = orderJsonMapperProvider;
  }

  @Override
  public CheckoutSubmitObjectJsonMapper get() {
    // The provider is asked on each call rather than once at construction, so whether mappers
    // share an OrderJsonMapper depends only on that provider.
    return newInstance(orderJsonMapperProvider.get());
  }

  public static CheckoutSubmitObjectJsonMapper_Factory create(
      Provider<OrderJsonMapper> orderJsonMapperProvider) {
    return new CheckoutSubmitObjectJsonMapper_Factory(orderJsonMapperProvider);
  }

  public static CheckoutSubmitObjectJsonMapper newInstance(OrderJsonMapper orderJsonMapper) {
    return new CheckoutSubmitObjectJsonMapper(orderJsonMapper);
  }
}
