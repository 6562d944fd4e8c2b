/*
 * Provides OrderStatusDetailsJsonMapper instances to Dagger. A single lazily held factory is
 * shared, and each get returns a new mapper.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class OrderStatusDetailsJsonMapper_Factory implements Factory<OrderStatusDetailsJsonMapper> {
  @Override
  public OrderStatusDetailsJsonMapper get() {
    return newInstance();
  }

  public static OrderStatusDetailsJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusDetailsJsonMapper newInstance() {
    return new OrderStatusDetailsJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OrderStatusDetailsJsonMapper_Factory INSTANCE = new OrderStatusDetailsJsonMapper_Factory();
  }
}
