/*
 * Binds HelpCenterRepositoryImpl to the HelpCenterRepository interface: get() pulls the
 * implementation from its provider, passes it to ApplicationModule.providesHelpCenterRepository
 * and returns whatever that method hands back, after a null check.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.helpcenter.HelpCenterRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.helpcenter.HelpCenterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesHelpCenterRepositoryFactory
    implements Factory<HelpCenterRepository> {
  private final ApplicationModule module;

  /**
   * Resolved lazily: the provider is only asked for an instance inside get(), not when the factory
   * is built.
   */
  private final Provider<HelpCenterRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesHelpCenterRepositoryFactory(ApplicationModule module,
      Provider<HelpCenterRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpCenterRepository get() {
    return providesHelpCenterRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesHelpCenterRepositoryFactory create(
      ApplicationModule module, Provider<HelpCenterRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesHelpCenterRepositoryFactory(module, repositoryProvider);
  }

  public static HelpCenterRepository providesHelpCenterRepository(ApplicationModule instance,
      HelpCenterRepositoryImpl repo) {
    // A null result from the module method makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHelpCenterRepository(repo));
  }
}
