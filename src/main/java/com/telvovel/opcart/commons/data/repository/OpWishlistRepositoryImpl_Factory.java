/*
 * Builds OpWishlistRepositoryImpl for Dagger in two steps. First the constructor gets the session
 * repository and the API data store. Then the JSON mapper is written into the public field through
 * the members injector's static helper. The order matters: the field can only be set once the
 * instance exists, and the read methods need it. Each get() call fetches fresh values from all
 * three providers and returns a new instance.
 */
package com.telvovel.opcart.commons.data.repository;

import com.telvovel.opcart.commons.data.mapper.wishlist.OpWishListJsonMapper;
import com.telvovel.opcart.commons.domain.datastore.api.OpApiDataStore;
import com.telvovel.opcart.commons.domain.net.OpWishlistApi;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpWishlistRepositoryImpl_Factory implements Factory<OpWishlistRepositoryImpl> {
  private final Provider<OpSessionRepository> sessionRepositoryProvider;

  private final Provider<OpApiDataStore<OpWishlistApi>> apiDataStoreProvider;

  private final Provider<OpWishListJsonMapper> mWishListJsonMapperProvider;

  public OpWishlistRepositoryImpl_Factory(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpWishlistApi>> apiDataStoreProvider,
      Provider<OpWishListJsonMapper> mWishListJsonMapperProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.apiDataStoreProvider = apiDataStoreProvider;
    this.mWishListJsonMapperProvider = mWishListJsonMapperProvider;
  }

  @Override
  public OpWishlistRepositoryImpl get() {
    // The constructor arguments are resolved first; the mapper provider is called only once the
    // instance exists.
    OpWishlistRepositoryImpl instance =
        newInstance(sessionRepositoryProvider.get(), apiDataStoreProvider.get());
    OpWishlistRepositoryImpl_MembersInjector.injectMWishListJsonMapper(
        instance, mWishListJsonMapperProvider.get());
    return instance;
  }

  public static OpWishlistRepositoryImpl_Factory create(
      Provider<OpSessionRepository> sessionRepositoryProvider,
      Provider<OpApiDataStore<OpWishlistApi>> apiDataStoreProvider,
      Provider<OpWishListJsonMapper> mWishListJsonMapperProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new OpWishlistRepositoryImpl_Factory(
        sessionRepositoryProvider, apiDataStoreProvider, mWishListJsonMapperProvider);
  }

  /** Proxies {@link OpWishlistRepositoryImpl#OpWishlistRepositoryImpl(OpSessionRepository, OpApiDataStore)}. */
  public static OpWishlistRepositoryImpl newInstance(
      OpSessionRepository sessionRepository, OpApiDataStore<OpWishlistApi> apiDataStore) {
    // The returned instance still has a null mapper field; a caller using this directly must
    // inject the mapper itself.
    return new OpWishlistRepositoryImpl(sessionRepository, apiDataStore);
  }
}
