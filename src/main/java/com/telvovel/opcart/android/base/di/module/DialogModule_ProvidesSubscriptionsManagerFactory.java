/*
 * Adapts DialogModule.providesSubscriptionsManager to a Factory of SubscriptionsManager. get takes
 * a SubscriptionsManagerImpl from the held Provider and passes it, with the module, to the static
 * providesSubscriptionsManager. That method calls the module and throws with a fixed message on a
 * null result.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.base.manager.impl.SubscriptionsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesSubscriptionsManagerFactory implements Factory<SubscriptionsManager> {
  private final DialogModule module;

  private final Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider;

  public DialogModule_ProvidesSubscriptionsManagerFactory(DialogModule module,
      Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    this.module = module;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
  }

  @Override
  public SubscriptionsManager get() {
    // The implementation is resolved before the module method runs, so a failure while building
    // SubscriptionsManagerImpl surfaces here and not inside the module.
    return providesSubscriptionsManager(module, subscriptionsManagerProvider.get());
  }

  public static DialogModule_ProvidesSubscriptionsManagerFactory create(DialogModule module,
      Provider<SubscriptionsManagerImpl> subscriptionsManagerProvider) {
    return new DialogModule_ProvidesSubscriptionsManagerFactory(module, subscriptionsManagerProvider);
  }

  public static SubscriptionsManager providesSubscriptionsManager(DialogModule module,
      SubscriptionsManagerImpl subscriptionsManager) {
    return Preconditions.checkNotNull(
        module.providesSubscriptionsManager(subscriptionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
