/*
 * Supplies PayPalUrlJsonMapper instances to Dagger through one lazily created shared factory that
 * builds a new mapper on every get.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class PayPalUrlJsonMapper_Factory implements Factory<PayPalUrlJsonMapper> {
  @Override
  public PayPalUrlJsonMapper get() {
    return newInstance();
  }

  public static PayPalUrlJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PayPalUrlJsonMapper newInstance() {
    return new PayPalUrlJsonMapper();
  }

  private static final class InstanceHolder {
    private static final PayPalUrlJsonMapper_Factory INSTANCE = new PayPalUrlJsonMapper_Factory();
  }
}
