/*
 * Exposes the concrete WishlistRepositoryImpl as the WishlistRepository interface by routing it
 * through ApplicationModule.providesWishlistRepository. get takes the implementation from its
 * provider and calls the static method, which checks the module's return value for null.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.wishlist.WishlistRepositoryImpl;
import com.telvovel.opcart.commons.domain.repository.wishlist.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWishlistRepositoryFactory implements Factory<WishlistRepository> {
  private final ApplicationModule module;

  private final Provider<WishlistRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvidesWishlistRepositoryFactory(ApplicationModule module,
      Provider<WishlistRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WishlistRepository get() {
    // Each get call pulls the implementation from repositoryProvider, so any sharing of a single
    // repository comes from that provider's scoping.
    return providesWishlistRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvidesWishlistRepositoryFactory create(ApplicationModule module,
      Provider<WishlistRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvidesWishlistRepositoryFactory(module, repositoryProvider);
  }

  public static WishlistRepository providesWishlistRepository(ApplicationModule instance,
      WishlistRepositoryImpl repository) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesWishlistRepository(repository));
  }
}
