/*
 * Dagger factory for CheckoutObjectJsonMapper that holds one Provider for each of its five
 * constructor dependencies. Each get call asks every provider for an instance and passes the
 * results to newInstance, which calls the constructor directly. Whether the mappers are shared
 * between checkouts therefore depends on how the providers are bound. create builds a new factory
 * on each call, unlike the no-argument mapper factories, which return one shared holder instance.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import com.telvovel.opcart.commons.legacy.mapper.account.AddressJsonMapper;
import com.telvovel.opcart.commons.legacy.mapper.account.PaymentJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutObjectJsonMapper_Factory implements Factory<CheckoutObjectJsonMapper> {
  /**
   * Providers are stored rather than their values, so dependencies are resolved on each get
   * instead of when the factory is made.
   */
  private final Provider<OrderJsonMapper> orderMapperProvider;

  private final Provider<ShippingMethodJsonMapper> shippingMethodMapperProvider;

  private final Provider<GiftCertificateJsonMapper> giftCertificateMapperProvider;

  private final Provider<AddressJsonMapper> addressMapperProvider;

  private final Provider<PaymentJsonMapper> paymentMapperProvider;

  public CheckoutObjectJsonMapper_Factory(Provider<OrderJsonMapper> orderMapperProvider,
      Provider<ShippingMethodJsonMapper> shippingMethodMapperProvider,
      Provider<GiftCertificateJsonMapper> giftCertificateMapperProvider,
      Provider<AddressJsonMapper> addressMapperProvider,
      Provider<PaymentJsonMapper> paymentMapperProvider) {
    this.orderMapperProvider = orderMapperProvider;
    this.shippingMethodMapperProvider = shippingMethodMapperProvider;
    this.giftCertificateMapperProvider = giftCertificateMapperProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public CheckoutObjectJsonMapper get() {
    // The providers are queried in constructor-parameter order, and the arguments must keep
    // matching the CheckoutObjectJsonMapper constructor's order.
    return newInstance(orderMapperProvider.get(), shippingMethodMapperProvider.get(), giftCertificateMapperProvider.get(), addressMapperProvider.get(), paymentMapperProvider.get());
  }

  public static CheckoutObjectJsonMapper_Factory create(
      Provider<OrderJsonMapper> orderMapperProvider,
      Provider<ShippingMethodJsonMapper> shippingMethodMapperProvider,
      Provider<GiftCertificateJsonMapper> giftCertificateMapperProvider,
      Provider<AddressJsonMapper> addressMapperProvider,
      Provider<PaymentJsonMapper> paymentMapperProvider) {
    return new CheckoutObjectJsonMapper_Factory(orderMapperProvider, shippingMethodMapperProvider, giftCertificateMapperProvider, addressMapperProvider, paymentMapperProvider);
  }

  /**
   * Skips the providers, for callers that already hold all five mappers.
   */
  public static CheckoutObjectJsonMapper newInstance(OrderJsonMapper orderMapper,
      ShippingMethodJsonMapper shippingMethodMapper, GiftCertificateJsonMapper giftCertificateMapper,
      AddressJsonMapper addressMapper, PaymentJsonMapper paymentMapper) {
    return new CheckoutObjectJsonMapper(orderMapper, shippingMethodMapper, giftCertificateMapper, addressMapper, paymentMapper);
  }
}
