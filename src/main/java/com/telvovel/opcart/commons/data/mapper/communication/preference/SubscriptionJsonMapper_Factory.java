/*
 * Shared Dagger factory for SubscriptionJsonMapper, which needs no injected fields.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class SubscriptionJsonMapper_Factory implements Factory<SubscriptionJsonMapper> {
  @Override
  public SubscriptionJsonMapper get() {
    return newInstance();
  }

  public static SubscriptionJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionJsonMapper newInstance() {
    return new SubscriptionJsonMapper();
  }

  /**
   * Lazily creates the single factory the first time create() loads this class; each get() still
   * returns a new mapper.
   */
  private static final class InstanceHolder {
    private static final SubscriptionJsonMapper_Factory INSTANCE = new SubscriptionJsonMapper_Factory();
  }
}
