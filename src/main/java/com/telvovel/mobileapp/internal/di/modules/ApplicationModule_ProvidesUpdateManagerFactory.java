/*
 * Builds an UpdateManager on demand by pulling a Context, a SubscriptionsManager and an
 * OpUtilityRepository from their providers and handing them to
 * ApplicationModule.providesUpdateManager. The dependency graph can either hold an instance and
 * call get, or call the static providesUpdateManager directly with values it already has. Both
 * routes end in the same module call and the same null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.android.update.manager.UpdateManager;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUpdateManagerFactory implements Factory<UpdateManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  public ApplicationModule_ProvidesUpdateManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
  }

  @Override
  public UpdateManager get() {
    // Each call to get asks every provider again, so whether these dependencies are shared or
    // fresh depends on how those providers are scoped, not on this class.
    return providesUpdateManager(module, contextProvider.get(), subscriptionsManagerProvider.get(), utilityRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesUpdateManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider) {
    return new ApplicationModule_ProvidesUpdateManagerFactory(module, contextProvider, subscriptionsManagerProvider, utilityRepositoryProvider);
  }

  public static UpdateManager providesUpdateManager(ApplicationModule instance, Context context,
      SubscriptionsManager subscriptionsManager, OpUtilityRepository utilityRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null UpdateManager fails here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateManager(context, subscriptionsManager, utilityRepository));
  }
}
