/*
 * Shared Dagger factory for PreferencesJsonMapper, which has no dependencies.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class PreferencesJsonMapper_Factory implements Factory<PreferencesJsonMapper> {
  @Override
  public PreferencesJsonMapper get() {
    return newInstance();
  }

  public static PreferencesJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreferencesJsonMapper newInstance() {
    return new PreferencesJsonMapper();
  }

  /**
   * INSTANCE is built lazily and once, when create() first loads this holder class; get() still
   * makes a new mapper on each call.
   */
  private static final class InstanceHolder {
    private static final PreferencesJsonMapper_Factory INSTANCE = new PreferencesJsonMapper_Factory();
  }
}
