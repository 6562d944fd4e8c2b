/*
 * Dagger factory for UrlUtilsImpl: create always returns one lazily built factory, and each get
 * builds a fresh instance.
 */
package com.telvovel.opcart.android.base.util;

import dagger.internal.Factory;

public final class UrlUtilsImpl_Factory implements Factory<UrlUtilsImpl> {
  @Override
  public UrlUtilsImpl get() {
    return newInstance();
  }

  public static UrlUtilsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlUtilsImpl newInstance() {
    return new UrlUtilsImpl();
  }

  private static final class InstanceHolder {
    private static final UrlUtilsImpl_Factory INSTANCE = new UrlUtilsImpl_Factory();
  }
}
