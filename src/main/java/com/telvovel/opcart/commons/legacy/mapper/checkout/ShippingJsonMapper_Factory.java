/*
 * Hands ShippingJsonMapper instances to Dagger. The factory itself is a lazily initialised
 * singleton, and each get builds a separate mapper.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class ShippingJsonMapper_Factory implements Factory<ShippingJsonMapper> {
  @Override
  public ShippingJsonMapper get() {
    return newInstance();
  }

  public static ShippingJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingJsonMapper newInstance() {
    return new ShippingJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ShippingJsonMapper_Factory INSTANCE = new ShippingJsonMapper_Factory();
  }
}
