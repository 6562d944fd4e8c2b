/*
 * Exposes FormsRepositoryImpl under the FormsRepository interface: get() resolves the
 * implementation from its provider and passes it through
 * ApplicationModule.providesFormsRepository, whose result is returned as the interface type.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.feedback.FormsRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.feedback.FormsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFormsRepositoryFactory
    implements Factory<FormsRepository> {
  private final ApplicationModule module;

  private final Provider<FormsRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesFormsRepositoryFactory(ApplicationModule module,
      Provider<FormsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FormsRepository get() {
    return providesFormsRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesFormsRepositoryFactory create(ApplicationModule module,
      Provider<FormsRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesFormsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Static so a caller that already holds the module and a resolved FormsRepositoryImpl can obtain
   * the binding without building a factory; a null from the module method causes a
   * NullPointerException rather than a null return.
   */
  public static FormsRepository providesFormsRepository(ApplicationModule instance,
      FormsRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesFormsRepository(repo));
  }
}
