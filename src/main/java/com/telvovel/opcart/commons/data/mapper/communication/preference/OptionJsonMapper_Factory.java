/*
 * Supplies OptionJsonMapper instances. The mapper has no injected fields, so get() just calls the
 * constructor on every call.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class OptionJsonMapper_Factory implements Factory<OptionJsonMapper> {
  @Override
  public OptionJsonMapper get() {
    return newInstance();
  }

  public static OptionJsonMapper_Factory create() {
    // Returns the one shared factory, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static OptionJsonMapper newInstance() {
    return new OptionJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OptionJsonMapper_Factory INSTANCE = new OptionJsonMapper_Factory();
  }
}
