/*
 * Supplies AuthorJsonMapper instances: create returns a single shared factory from a holder class
 * that is initialised on first use, and get builds a fresh mapper on each call.
 */
package com.telvovel.opcart.commons.data.mapper.catalog;

import dagger.internal.Factory;

public final class AuthorJsonMapper_Factory implements Factory<AuthorJsonMapper> {
  @Override
  public AuthorJsonMapper get() {
    return newInstance();
  }

  public static AuthorJsonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorJsonMapper newInstance() {
    return new AuthorJsonMapper();
  }

  private static final class InstanceHolder {
    private static final AuthorJsonMapper_Factory INSTANCE = new AuthorJsonMapper_Factory();
  }
}
