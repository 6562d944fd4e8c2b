/*
 * Provides ItemCountJsonMapper instances to Dagger. A lazily held singleton factory builds a new
 * dependency-free mapper each time get is called.
 */
package com.telvovel.opcart.commons.legacy.mapper.checkout;

import dagger.internal.Factory;

public final class ItemCountJsonMapper_Factory implements Factory<ItemCountJsonMapper> {
  @Override
  public ItemCountJsonMapper get() {
    return newInstance();
  }

  public static ItemCountJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemCountJsonMapper newInstance() {
    return new ItemCountJsonMapper();
  }

  private static final class InstanceHolder {
    private static final ItemCountJsonMapper_Factory INSTANCE = new ItemCountJsonMapper_Factory();
  }
}
