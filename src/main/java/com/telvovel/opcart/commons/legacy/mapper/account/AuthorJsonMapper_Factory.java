/*
 * Gives Dagger AuthorJsonMapper instances, with create returning one shared factory from a lazily
 * initialised holder class and get building a fresh mapper each time.
 */
package com.telvovel.opcart.commons.legacy.mapper.account;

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
