/*
 * Supplies OrderJsonMapper instances to Dagger from five providers, one for each sub-mapper the
 * mapper's constructor takes. The static create method wraps the providers in a new factory. Each
 * get call then asks every provider for a value and passes the results to newInstance, which calls
 * the constructor directly. Nothing is cached here, so whether sub-mappers are shared is decided
 * only by the providers.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderJsonMapper_Factory implements Factory<OrderJsonMapper> {
  /**
   * The providers are kept unresolved and read only inside get, so building this factory does not
   * construct any sub-mapper.
   */
  private final Provider<ShippingJsonMapper> shippingMapperProvider;

  private final Provider<CheckoutPaymentJsonMapper> paymentMapperProvider;

  private final Provider<TotalsJsonMapper> totalsMapperProvider;

  private final Provider<TrackingsJsonMapper> trackingsMapperProvider;

  private final Provider<OrderStatusDetailsJsonMapper> statusDetailsJsonMapperProvider;

  public OrderJsonMapper_Factory(Provider<ShippingJsonMapper> shippingMapperProvider,
      Provider<CheckoutPaymentJsonMapper> paymentMapperProvider,
      Provider<TotalsJsonMapper> totalsMapperProvider,
      Provider<TrackingsJsonMapper> trackingsMapperProvider,
      Provider<OrderStatusDetailsJsonMapper> statusDetailsJsonMapperProvider) {
    this.shippingMapperProvider = shippingMapperProvider;
    this.paymentMapperProvider = paymentMapperProvider;
    this.totalsMapperProvider = totalsMapperProvider;
    this.trackingsMapperProvider = trackingsMapperProvider;
    this.statusDetailsJsonMapperProvider = statusDetailsJsonMapperProvider;
  }

  @Override
  public OrderJsonMapper get() {
    // The arguments follow the constructor order: shipping, payment, totals, trackings, then
    // status details. All five are distinct types, so an order that does not match the constructor
    // fails to compile.
    return newInstance(
        shippingMapperProvider.get(),
        paymentMapperProvider.get(),
        totalsMapperProvider.get(),
        trackingsMapperProvider.get(),
        statusDetailsJsonMapperProvider.get());
  }

  public static OrderJsonMapper_Factory create(
      Provider<ShippingJsonMapper> shippingMapperProvider,
      Provider<CheckoutPaymentJsonMapper> paymentMapperProvider,
      Provider<TotalsJsonMapper> totalsMapperProvider,
      Provider<TrackingsJsonMapper> trackingsMapperProvider,
      Provider<OrderStatusDetailsJsonMapper> statusDetailsJsonMapperProvider) {
    return new OrderJsonMapper_Factory(
        shippingMapperProvider,
        paymentMapperProvider,
        totalsMapperProvider,
        trackingsMapperProvider,
        statusDetailsJsonMapperProvider);
  }

  /**
   * This skips the providers entirely, so callers of newInstance must already hold every
   * sub-mapper.
   */
  public static OrderJsonMapper newInstance(ShippingJsonMapper shippingMapper,
      CheckoutPaymentJsonMapper paymentMapper, TotalsJsonMapper totalsMapper,
      TrackingsJsonMapper trackingsMapper, OrderStatusDetailsJsonMapper statusDetailsJsonMapper) {
    return new OrderJsonMapper(shippingMapper, paymentMapper, totalsMapper, trackingsMapper, statusDetailsJsonMapper);
  }
}
