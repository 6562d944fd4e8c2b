/*
 * Dagger factory for Encryption with no dependencies.
 */
package com.telvovel.opcart.commons.encrypt;

import dagger.internal.Factory;

public final class Encryption_Factory implements Factory<Encryption> {
  @Override
  public Encryption get() {
    return newInstance();
  }

  /**
   * The holder class defers creating the single shared factory until first use.
   */
  public static Encryption_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a new Encryption on each call, so callers through get share no instance.
   */
  public static Encryption newInstance() {
    return new Encryption();
  }

  private static final class InstanceHolder {
    private static final Encryption_Factory INSTANCE = new Encryption_Factory();
  }
}
