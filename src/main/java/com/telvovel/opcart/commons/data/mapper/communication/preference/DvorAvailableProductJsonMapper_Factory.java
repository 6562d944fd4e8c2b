/*
 * Supplies DvorAvailableProductJsonMapper instances. The mapper has no injected fields, so get()
 * just calls the constructor and returns a new instance on every call.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class DvorAvailableProductJsonMapper_Factory implements Factory<DvorAvailableProductJsonMapper> {
  @Override
  public DvorAvailableProductJsonMapper get() {
    return newInstance();
  }

  public static DvorAvailableProductJsonMapper_Factory create() {
    // The factory itself is shared: the holder class creates its single instance the first time
    // create() is used.
    return InstanceHolder.INSTANCE;
  }

  public static DvorAvailableProductJsonMapper newInstance() {
    return new DvorAvailableProductJsonMapper();
  }

  private static final class InstanceHolder {
    private static final DvorAvailableProductJsonMapper_Factory INSTANCE = new DvorAvailableProductJsonMapper_Factory();
  }
}
