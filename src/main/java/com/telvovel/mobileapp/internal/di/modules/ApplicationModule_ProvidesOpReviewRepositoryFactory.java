/*
 * Binds OpReviewRepositoryImpl to the OpReviewRepository interface by handing the implementation,
 * fetched from its provider on each get(), to ApplicationModule.providesOpReviewRepository and
 * returning the result.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpReviewRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpReviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpReviewRepositoryFactory
    implements Factory<OpReviewRepository> {
  private final ApplicationModule module;

  private final Provider<OpReviewRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesOpReviewRepositoryFactory(ApplicationModule module,
      Provider<OpReviewRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpReviewRepository get() {
    // No value is cached, so repeated calls repeat the lookup and the module call.
    return providesOpReviewRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesOpReviewRepositoryFactory create(
      ApplicationModule module, Provider<OpReviewRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesOpReviewRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Both get() and direct callers go through here, so a null from the module ends in a
   * NullPointerException on either path.
   */
  public static OpReviewRepository providesOpReviewRepository(ApplicationModule instance,
      OpReviewRepositoryImpl repo) {
    return Preconditions.checkNotNullFromProvides(instance.providesOpReviewRepository(repo));
  }
}
