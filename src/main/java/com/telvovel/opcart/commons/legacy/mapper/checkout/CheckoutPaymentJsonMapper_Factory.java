/*
 * Supplies CheckoutPaymentJsonMapper instances to Dagger. One shared factory object is created
 * lazily by the holder class, and each get call builds a new mapper with the no-argument
 * constructor.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class CheckoutPaymentJsonMapper_Factory implements Factory<CheckoutPaymentJsonMapper> {
  @Override
  public CheckoutPaymentJsonMapper get() {
    return newInstance();
  }

  public static CheckoutPaymentJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutPaymentJsonMapper newInstance() {
    return new CheckoutPaymentJsonMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutPaymentJsonMapper_Factory INSTANCE = new CheckoutPaymentJsonMapper_Factory();
  }
}
