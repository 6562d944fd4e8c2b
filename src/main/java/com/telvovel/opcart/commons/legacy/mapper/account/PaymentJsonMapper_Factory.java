/*
 * Supplies PaymentJsonMapper to Dagger and holds providers for its two collaborator mappers.
 * Unlike the no-argument mapper factories, create builds a new factory on each call. get asks both
 * providers for instances every time it builds a mapper, so whether the collaborators are shared
 * depends on the providers passed in.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import com.telvovel.opcart.commons.legacy.mapper.checkout.CheckoutPaymentJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentJsonMapper_Factory implements Factory<PaymentJsonMapper> {
  private final Provider<AddressJsonMapper> addressMapperProvider;

  private final Provider<CheckoutPaymentJsonMapper> checkoutPaymentJsonMapperProvider;

  public PaymentJsonMapper_Factory(Provider<AddressJsonMapper> addressMapperProvider,
      Provider<CheckoutPaymentJsonMapper> checkoutPaymentJsonMapperProvider) {
    this.addressMapperProvider = addressMapperProvider;
    this.checkoutPaymentJsonMapperProvider = checkoutPaymentJsonMapperProvider;
  }

  @Override
  public PaymentJsonMapper get() {
    // The address mapper provider is resolved before the checkout payment mapper provider, in the
    // constructor's argument order.
    return newInstance(addressMapperProvider.get(), checkoutPaymentJsonMapperProvider.get());
  }

  public static PaymentJsonMapper_Factory create(Provider<AddressJsonMapper> addressMapperProvider,
      Provider<CheckoutPaymentJsonMapper> checkoutPaymentJsonMapperProvider) {
    return new PaymentJsonMapper_Factory(addressMapperProvider, checkoutPaymentJsonMapperProvider);
  }

  /**
   * Builds the mapper straight from already obtained collaborators, bypassing the providers.
   */
  public static PaymentJsonMapper newInstance(AddressJsonMapper addressMapper,
      CheckoutPaymentJsonMapper checkoutPaymentJsonMapper) {
    return new PaymentJsonMapper(addressMapper, checkoutPaymentJsonMapper);
  }
}
