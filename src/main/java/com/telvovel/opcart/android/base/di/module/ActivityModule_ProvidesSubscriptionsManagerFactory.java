/*
 * Wraps the activity module's subscriptions-manager method in a Factory. get takes a
 * SubscriptionsManagerImpl from its provider, passes it through the module and returns it as the
 * SubscriptionsManager interface. The static helper performs the same step for any module and
 * implementation passed in.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSubscriptionsManagerFactory implements Factory<SubscriptionsManager> {
  private final ActivityModule module;

  private final Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider;

  public ActivityModule_ProvidesSubscriptionsManagerFactory(ActivityModule module,
      Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  /**
   * A fresh provider lookup happens on each call, so whether instances are shared depends on that
   * provider's own binding.
   */
  @Override
  public SubscriptionsManager get() {
    return providesSubscriptionsManager(module, subscriptionsManagerProvider.get());
  }

  public static ActivityModule_ProvidesSubscriptionsManagerFactory create(ActivityModule module,
      Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    return new ActivityModule_ProvidesSubscriptionsManagerFactory(module, subscriptionsManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException.
   */
  public static SubscriptionsManager providesSubscriptionsManager(ActivityModule instance,
      SubscriptionsManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsManager(impl));
  }
}
