/*
 * Supplies LoginNudgeTimerHandler by passing a SharedPrefsDataStore and a ConfigurationRepository
 * to ActivityModule.providesLoginNudgeDialogTimerHandler. Both providers are stored once by the
 * constructor or by create(). Each get() resolves them again, preferences first and then
 * configuration, which matches the module method's parameter order. The factory keeps no instance
 * of its own between calls.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.authorization.login.utils.LoginNudgeTimerHandler;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesLoginNudgeDialogTimerHandlerFactory implements Factory<LoginNudgeTimerHandler> {
  private final ActivityModule module;

  /**
   * Supplies the preference store that the timer handler is constructed with.
   */
  private final Provider<SharedPrefsDataStore> prefsDataStoreProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ActivityModule_ProvidesLoginNudgeDialogTimerHandlerFactory(ActivityModule module,
      Provider<SharedPrefsDataStore> prefsDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.prefsDataStoreProvider = prefsDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LoginNudgeTimerHandler get() {
    return providesLoginNudgeDialogTimerHandler(module, prefsDataStoreProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * The static create() is the usual way to build this factory; it is equivalent to calling the
   * constructor directly.
   */
  public static ActivityModule_ProvidesLoginNudgeDialogTimerHandlerFactory create(
      ActivityModule module, Provider<SharedPrefsDataStore> prefsDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ActivityModule_ProvidesLoginNudgeDialogTimerHandlerFactory(module, prefsDataStoreProvider, configurationRepositoryProvider);
  }

  public static LoginNudgeTimerHandler providesLoginNudgeDialogTimerHandler(ActivityModule instance,
      SharedPrefsDataStore prefsDataStore, ConfigurationRepository configurationRepository) {
    // Throws NullPointerException if the module hands back a null handler.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginNudgeDialogTimerHandler(prefsDataStore, configurationRepository));
  }
}
