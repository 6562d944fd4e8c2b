/*
 * Lets Dagger obtain CreditTransactionJsonMapper, using one shared factory from create, held in a
 * holder class the JVM initialises once, and a new mapper from every get.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

import dagger.internal.Factory;

public final class CreditTransactionJsonMapper_Factory implements Factory<CreditTransactionJsonMapper> {
  @Override
  public CreditTransactionJsonMapper get() {
    return newInstance();
  }

  public static CreditTransactionJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditTransactionJsonMapper newInstance() {
    return new CreditTransactionJsonMapper();
  }

  private static final class InstanceHolder {
    private static final CreditTransactionJsonMapper_Factory INSTANCE = new CreditTransactionJsonMapper_Factory();
  }
}
