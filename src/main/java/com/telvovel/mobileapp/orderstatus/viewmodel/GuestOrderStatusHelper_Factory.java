/*
 * Builds GuestOrderStatusHelper, which has no dependencies. create() hands out one shared factory
 * held in a lazily loaded holder class, while get() still makes a new helper on each call.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel;

import dagger.internal.Factory;

public final class GuestOrderStatusHelper_Factory implements Factory<GuestOrderStatusHelper> {
  @Override
  public GuestOrderStatusHelper get() {
    return newInstance();
  }

  public static GuestOrderStatusHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuestOrderStatusHelper newInstance() {
    return new GuestOrderStatusHelper();
  }

  private static final class InstanceHolder {
    private static final GuestOrderStatusHelper_Factory INSTANCE = new GuestOrderStatusHelper_Factory();
  }
}
