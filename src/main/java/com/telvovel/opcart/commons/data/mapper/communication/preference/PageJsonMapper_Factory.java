/*
 * Supplies PageJsonMapper instances. The mapper has no injected fields, so get() calls the
 * constructor and returns a new instance every time.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class PageJsonMapper_Factory implements Factory<PageJsonMapper> {
  @Override
  public PageJsonMapper get() {
    return newInstance();
  }

  public static PageJsonMapper_Factory create() {
    // Returns the single shared factory, created by the holder class the first time create() is
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static PageJsonMapper newInstance() {
    return new PageJsonMapper();
  }

  private static final class InstanceHolder {
    private static final PageJsonMapper_Factory INSTANCE = new PageJsonMapper_Factory();
  }
}
