/*
 * Maps the OpWishlistRepository interface onto an OpWishlistRepositoryImpl. get() pulls the
 * implementation from its provider and lets ApplicationModule.providesOpWishlistRepository return
 * the object callers receive.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.OpWishlistRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.OpWishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOpWishlistRepositoryFactory implements Factory<OpWishlistRepository> {
  private final ApplicationModule module;

  private final Provider<OpWishlistRepositoryImpl> opWishlistRepositoryImplProvider;

  public ApplicationModule_ProvidesOpWishlistRepositoryFactory(ApplicationModule module, Provider<OpWishlistRepositoryImpl> opWishlistRepositoryImplProvider) {
    this.module = module;
    this.opWishlistRepositoryImplProvider = opWishlistRepositoryImplProvider;
  }

  @Override
  public OpWishlistRepository get() {
    // Fetching happens here, not in the constructor, so constructing the factory never builds the
    // wishlist implementation.
    return providesOpWishlistRepository(module, opWishlistRepositoryImplProvider.get());
  }

  public static ApplicationModule_ProvidesOpWishlistRepositoryFactory create(ApplicationModule module, Provider<OpWishlistRepositoryImpl> opWishlistRepositoryImplProvider) {
    // Equivalent to calling the constructor; both only store the module and provider.
    return new ApplicationModule_ProvidesOpWishlistRepositoryFactory(module, opWishlistRepositoryImplProvider);
  }

  public static OpWishlistRepository providesOpWishlistRepository(ApplicationModule instance, OpWishlistRepositoryImpl opWishlistRepositoryImpl) {
    // checkNotNullFromProvides makes a null return from the module throw instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.providesOpWishlistRepository(opWishlistRepositoryImpl));
  }
}
