/*
 * Supplies SharedSubscriptionStatus to the injection graph by calling ApplicationModule, which
 * builds a new object on each call. This factory caches nothing, so each get() yields whatever the
 * module returns.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.account.main.model.SharedSubscriptionStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedSubscriptionStatusFactory implements Factory<SharedSubscriptionStatus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedSubscriptionStatusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedSubscriptionStatus get() {
    return provideSharedSubscriptionStatus(module);
  }

  public static ApplicationModule_ProvideSharedSubscriptionStatusFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedSubscriptionStatusFactory(module);
  }

  public static SharedSubscriptionStatus provideSharedSubscriptionStatus(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedSubscriptionStatus());
  }
}
