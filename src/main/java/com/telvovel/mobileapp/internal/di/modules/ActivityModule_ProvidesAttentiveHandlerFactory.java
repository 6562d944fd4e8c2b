/*
 * Supplies AttentiveHandler by combining two dependencies, a ConfigurationRepository and an
 * ApplicationSession, through ActivityModule.providesAttentiveHandler. The two providers are
 * captured once at create(). Each get() resolves both of them again and passes their values to the
 * module method.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.authorization.login.utils.AttentiveHandler;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAttentiveHandlerFactory implements Factory<AttentiveHandler> {
  private final ActivityModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Resolved on each get(), together with the configuration provider, not at construction.
   */
  private final Provider<ApplicationSession> applicationSessionProvider;

  public ActivityModule_ProvidesAttentiveHandlerFactory(ActivityModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  @Override
  public AttentiveHandler get() {
    // Both dependencies are fetched in argument order on each get(), configuration first and then
    // session.
    return providesAttentiveHandler(module, configurationRepositoryProvider.get(), applicationSessionProvider.get());
  }

  public static ActivityModule_ProvidesAttentiveHandlerFactory create(ActivityModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApplicationSession> applicationSessionProvider) {
    return new ActivityModule_ProvidesAttentiveHandlerFactory(module, configurationRepositoryProvider, applicationSessionProvider);
  }

  public static AttentiveHandler providesAttentiveHandler(ActivityModule instance,
      ConfigurationRepository configurationRepository, ApplicationSession applicationSession) {
    // The static entry point serves callers that already hold both dependencies; a null handler
    // from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAttentiveHandler(configurationRepository, applicationSession));
  }
}
