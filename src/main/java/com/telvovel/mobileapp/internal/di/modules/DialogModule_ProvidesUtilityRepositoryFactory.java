/*
 * Supplies the UtilityRepository interface from a UtilityRepositoryImpl. get() obtains the
 * implementation from implProvider and passes it to the static
 * DialogModule.providesUtilityRepository. It returns the result once checkNotNullFromProvides
 * confirms it is not null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.utils.UtilityRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.utils.UtilityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogModule_ProvidesUtilityRepositoryFactory implements Factory<UtilityRepository> {
  private final Provider<UtilityRepositoryImpl> implProvider;

  public DialogModule_ProvidesUtilityRepositoryFactory(
      Provider<UtilityRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public UtilityRepository get() {
    return providesUtilityRepository(implProvider.get());
  }

  /**
   * create() and the constructor both only store the provider, and no repository is built until
   * get() is called.
   */
  public static DialogModule_ProvidesUtilityRepositoryFactory create(
      Provider<UtilityRepositoryImpl> implProvider) {
    return new DialogModule_ProvidesUtilityRepositoryFactory(implProvider);
  }

  public static UtilityRepository providesUtilityRepository(UtilityRepositoryImpl impl) {
    return Preconditions.checkNotNullFromProvides(DialogModule.providesUtilityRepository(impl));
  }
}
