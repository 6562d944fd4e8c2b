/*
 * Supplies BundleOptionsMapper to Dagger: get and newInstance build a fresh mapper on every call,
 * and create returns one shared factory.
 */
package com.telvovel.opcart.commons.legacy.mapper.product;

import dagger.internal.Factory;

public final class BundleOptionsMapper_Factory implements Factory<BundleOptionsMapper> {
  @Override
  public BundleOptionsMapper get() {
    return newInstance();
  }

  public static BundleOptionsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleOptionsMapper newInstance() {
    return new BundleOptionsMapper();
  }

  /**
   * This class is loaded on the first create call, so the shared factory is built once.
   */
  private static final class InstanceHolder {
    private static final BundleOptionsMapper_Factory INSTANCE = new BundleOptionsMapper_Factory();
  }
}
