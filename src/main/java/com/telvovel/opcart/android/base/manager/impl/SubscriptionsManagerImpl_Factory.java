/*
 * Dagger factory for the no-argument SubscriptionsManagerImpl; the factory itself is one shared
 * instance held lazily by InstanceHolder, but every get() still returns a new manager.
 */
package com.telvovel.opcart.android.base.manager.impl;

import dagger.internal.Factory;

public final class SubscriptionsManagerImpl_Factory implements Factory<SubscriptionsManagerImpl> {
  @Override
  public SubscriptionsManagerImpl get() {
    return newInstance();
  }

  public static SubscriptionsManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsManagerImpl newInstance() {
    return new SubscriptionsManagerImpl();
  }

  private static final class InstanceHolder {
    private static final SubscriptionsManagerImpl_Factory INSTANCE = new SubscriptionsManagerImpl_Factory();
  }
}
