/*
 * Dagger factory for AutoSuggestJsonMapper. Both get and newInstance construct a new mapper on
 * each call, while create returns one shared factory kept in a static holder that is initialised
 * on first use.
 */
package com.telvovel.opcart.commons.legacy.mapper.catalog;

import dagger.internal.Factory;

public final class AutoSuggestJsonMapper_Factory implements Factory<AutoSuggestJsonMapper> {
  @Override
  public AutoSuggestJsonMapper get() {
    return newInstance();
  }

  public static AutoSuggestJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoSuggestJsonMapper newInstance() {
    return new AutoSuggestJsonMapper();
  }

  private static final class InstanceHolder {
    private static final AutoSuggestJsonMapper_Factory INSTANCE = new AutoSuggestJsonMapper_Factory();
  }
}
