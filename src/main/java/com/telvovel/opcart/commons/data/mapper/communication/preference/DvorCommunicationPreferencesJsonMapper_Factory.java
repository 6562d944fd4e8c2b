/*
 * Supplies DvorCommunicationPreferencesJsonMapper instances for the injection framework. get()
 * calls the constructor each time, so each instance gets its own inner widget mapper.
 */
package com.telvovel.opcart.commons.data.mapper.communication.preference;

import dagger.internal.Factory;

public final class DvorCommunicationPreferencesJsonMapper_Factory implements Factory<DvorCommunicationPreferencesJsonMapper> {
  @Override
  public DvorCommunicationPreferencesJsonMapper get() {
    return newInstance();
  }

  public static DvorCommunicationPreferencesJsonMapper_Factory create() {
    // A single factory instance is shared; the holder class creates it the first time create() is
    // called.
    return InstanceHolder.INSTANCE;
  }

  public static DvorCommunicationPreferencesJsonMapper newInstance() {
    return new DvorCommunicationPreferencesJsonMapper();
  }

  private static final class InstanceHolder {
    private static final DvorCommunicationPreferencesJsonMapper_Factory INSTANCE = new DvorCommunicationPreferencesJsonMapper_Factory();
  }
}
