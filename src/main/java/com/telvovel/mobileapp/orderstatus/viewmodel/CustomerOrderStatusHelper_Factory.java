/*
 * Supplies CustomerOrderStatusHelper instances to Dagger: get() takes an ApplicationSession from
 * the held provider and passes it to newInstance, which calls the helper's constructor.
 */
package com.telvovel.mobileapp.orderstatus.viewmodel;

import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerOrderStatusHelper_Factory implements Factory<CustomerOrderStatusHelper> {
  private final Provider<ApplicationSession> applicationSessionProvider;

  public CustomerOrderStatusHelper_Factory(
      Provider<ApplicationSession> applicationSessionProvider) {
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public CustomerOrderStatusHelper get() {
    // The provider is asked on every call, so each get() returns a new helper; whether the session
    // is shared depends on how that provider is scoped.
    return newInstance(applicationSessionProvider.get());
  }

  public static CustomerOrderStatusHelper_Factory create(
      Provider<ApplicationSession> applicationSessionProvider) {
    return new CustomerOrderStatusHelper_Factory(applicationSessionProvider);
  }

  public static CustomerOrderStatusHelper newInstance(ApplicationSession applicationSession) {
    return new CustomerOrderStatusHelper(applicationSession);
  }
}
