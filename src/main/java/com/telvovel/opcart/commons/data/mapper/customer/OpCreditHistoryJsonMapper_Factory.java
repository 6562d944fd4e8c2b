package com.telvovel.opcart.commons.data.mapper.customer;

import dagger.internal.Factory;

/**
 * Dagger factory for OpCreditHistoryJsonMapper: get() builds a new mapper on each call, while
 * create() returns one shared factory instance that its holder class creates on first use.
 */
public final class OpCreditHistoryJsonMapper_Factory implements Factory<OpCreditHistoryJsonMapper> {
  @Override
  public OpCreditHistoryJsonMapper get() {
    return newInstance();
  }

  public static OpCreditHistoryJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpCreditHistoryJsonMapper newInstance() {
    return new OpCreditHistoryJsonMapper();
  }

  private static final class InstanceHolder {
    private static final OpCreditHistoryJsonMapper_Factory INSTANCE =
        new OpCreditHistoryJsonMapper_Factory();
  }
}
