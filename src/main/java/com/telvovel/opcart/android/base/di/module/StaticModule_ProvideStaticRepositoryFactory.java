/*
 * Supplies the OpStaticRepository binding by resolving an OpStaticRepositoryImpl from its provider
 * and passing it through StaticModule.provideStaticRepository, which returns it as the interface
 * type. No value is kept between calls, so each get repeats the lookup and the module call.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.repository.OpStaticRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpStaticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticModule_ProvideStaticRepositoryFactory implements Factory<OpStaticRepository> {
  private final StaticModule module;

  private final Provider<OpStaticRepositoryImpl> repositoryProvider;

  public StaticModule_ProvideStaticRepositoryFactory(StaticModule module,
      Provider<OpStaticRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpStaticRepository get() {
    return provideStaticRepository(module, repositoryProvider.get());
  }

  public static StaticModule_ProvideStaticRepositoryFactory create(StaticModule module,
      Provider<OpStaticRepositoryImpl> repositoryProvider) {
    return new StaticModule_ProvideStaticRepositoryFactory(module, repositoryProvider);
  }

  public static OpStaticRepository provideStaticRepository(StaticModule instance,
      OpStaticRepositoryImpl staticRepository) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStaticRepository(staticRepository));
  }
}
