package com.telvovel.opcart.commons.data.mapper.local;

import dagger.internal.Factory;

/**
 * Dagger factory for OpStateJsonMapper: get() builds a new mapper each time, and create() returns
 * one shared factory that its holder class creates on first use.
 */
public final class OpStateJsonMapper_Factory implements Factory<OpStateJsonMapper> {
  @Override
  public OpStateJsonMapper get() {
    return newInstance();
  }

  public static OpStateJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpStateJsonMapper newInstance() {
    return new OpStateJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpStateJsonMapper_Factory INSTANCE = new OpStateJsonMapper_Factory();
  }
}
