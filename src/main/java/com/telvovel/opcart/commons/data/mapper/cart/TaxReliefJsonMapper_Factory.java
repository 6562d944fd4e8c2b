/*
 * Supplies TaxReliefJsonMapper instances: create returns one shared factory kept in a holder class
 * that is initialised on first use, and get builds a new mapper on every call through newInstance.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import dagger.internal.Factory;

public final class TaxReliefJsonMapper_Factory implements Factory<TaxReliefJsonMapper> {
  @Override
  public TaxReliefJsonMapper get() {
    return newInstance();
  }

  public static TaxReliefJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxReliefJsonMapper newInstance() {
    return new TaxReliefJsonMapper();
  }

  private static final class InstanceHolder {
    private static final TaxReliefJsonMapper_Factory INSTANCE = new TaxReliefJsonMapper_Factory();
  }
}
