/*
 * Dagger factory with no state. create() returns one shared factory from a holder class that is
 * loaded only on first use. get() and newInstance() build a new SavedForLaterItemJsonMapper every
 * time.
 */
package com.telvovel.opcart.commons.data.mapper.cart;

import dagger.internal.Factory;

public final class SavedForLaterItemJsonMapper_Factory implements Factory<SavedForLaterItemJsonMapper> {
  @Override
  public SavedForLaterItemJsonMapper get() {
    return newInstance();
  }

  public static SavedForLaterItemJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SavedForLaterItemJsonMapper newInstance() {
    return new SavedForLaterItemJsonMapper();
  }

  private static final class InstanceHolder {
    private static final SavedForLaterItemJsonMapper_Factory INSTANCE = new SavedForLaterItemJsonMapper_Factory();
  }
}
