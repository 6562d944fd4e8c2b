/*
 * Exposes a SubscriptionsManagerImpl under its SubscriptionsManager interface. get() fetches the
 * implementation from its provider and passes it through
 * ApplicationModule.providesSubscriptionsManager. Whatever that method returns is what injection
 * sites asking for the interface receive.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSubscriptionsManagerFactory implements Factory<SubscriptionsManager> {
  private final ApplicationModule module;

  /**
   * Supplies the concrete implementation; the interface type appears only as this factory's
   * result.
   */
  private final Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider;

  public ApplicationModule_ProvidesSubscriptionsManagerFactory(ApplicationModule module, Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public SubscriptionsManager get() {
    return providesSubscriptionsManager(module, subscriptionsManagerProvider.get());
  }

  public static ApplicationModule_ProvidesSubscriptionsManagerFactory create(ApplicationModule module, Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    return new ApplicationModule_ProvidesSubscriptionsManagerFactory(module, subscriptionsManagerProvider);
  }

  public static SubscriptionsManager providesSubscriptionsManager(ApplicationModule instance, SubscriptionsManagerImpl subscriptionsManager) {
    // A null result from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionsManager(subscriptionsManager));
  }
}
