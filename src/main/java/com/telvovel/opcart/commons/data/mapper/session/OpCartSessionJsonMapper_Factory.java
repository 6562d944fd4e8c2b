/*
 * Dagger Factory for OpCartSessionJsonMapper: get() returns a new mapper through newInstance() on
 * each call, and create() hands out a single factory held lazily by InstanceHolder.
 */
package com.telvovel.opcart.commons.data.mapper.session;

import dagger.internal.Factory;

public final class OpCartSessionJsonMapper_Factory implements Factory<OpCartSessionJsonMapper> {
  @Override
  public OpCartSessionJsonMapper get() {
    return newInstance();
  }

  public static OpCartSessionJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpCartSessionJsonMapper newInstance() {
    return new OpCartSessionJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpCartSessionJsonMapper_Factory INSTANCE = new OpCartSessionJsonMapper_Factory();
  }
}
