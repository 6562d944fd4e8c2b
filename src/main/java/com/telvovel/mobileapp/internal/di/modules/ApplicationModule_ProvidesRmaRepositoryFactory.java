/*
 * Binds RmaRepository by routing an RmaRepositoryImpl, obtained from its provider, through
 * ApplicationModule.providesRmaRepository. It holds no state besides those two references.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.order.RmaRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.order.RmaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRmaRepositoryFactory implements Factory<RmaRepository> {
  private final ApplicationModule module;

  private final Provider<RmaRepositoryImpl> rmaRepositoryProvider;

  public ApplicationModule_ProvidesRmaRepositoryFactory(ApplicationModule module, Provider<RmaRepositoryImpl> rmaRepositoryProvider) {
    this.module = module;
    this.rmaRepositoryProvider = rmaRepositoryProvider;
  }

  @Override
  public RmaRepository get() {
    // Re-resolves the implementation each time it is called.
    return providesRmaRepository(module, rmaRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesRmaRepositoryFactory create(ApplicationModule module, Provider<RmaRepositoryImpl> rmaRepositoryProvider) {
    return new ApplicationModule_ProvidesRmaRepositoryFactory(module, rmaRepositoryProvider);
  }

  public static RmaRepository providesRmaRepository(ApplicationModule instance, RmaRepositoryImpl rmaRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRmaRepository(rmaRepository));
  }
}
