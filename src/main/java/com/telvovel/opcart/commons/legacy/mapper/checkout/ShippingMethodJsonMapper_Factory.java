/*
 * Supplies ShippingMethodJsonMapper to Dagger: get and newInstance build a fresh mapper on every
 * call, and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class ShippingMethodJsonMapper_Factory implements Factory<ShippingMethodJsonMapper> {
  @Override
  public ShippingMethodJsonMapper get() {
    return newInstance();
  }

  public static ShippingMethodJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingMethodJsonMapper newInstance() {
    return new ShippingMethodJsonMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once and only
   * when needed.
   */
  private static final class InstanceHolder {
    private static final ShippingMethodJsonMapper_Factory INSTANCE = new ShippingMethodJsonMapper_Factory();
  }
}
