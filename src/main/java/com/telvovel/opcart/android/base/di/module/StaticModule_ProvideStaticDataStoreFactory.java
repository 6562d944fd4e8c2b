/*
 * Supplies the OpFileDataStore binding by fetching an OpFileDataStoreImpl from its provider and
 * passing it to StaticModule.provideStaticDataStore, which returns it as the interface type. The
 * factory caches nothing, so each get does one provider lookup and one module call.
 */
package com.telvovel.opcart.android.base.di.module;

import com.telvovel.opcart.commons.data.datastore.file.OpFileDataStoreImpl;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticModule_ProvideStaticDataStoreFactory implements Factory<OpFileDataStore> {
  private final StaticModule module;

  private final Provider<OpFileDataStoreImpl> fileDataStoreProvider;

  public StaticModule_ProvideStaticDataStoreFactory(StaticModule module,
      Provider<OpFileDataStoreImpl> fileDataStoreProvider) {
    this.module = module;
    this.fileDataStoreProvider = fileDataStoreProvider;
  }

  @Override
  public OpFileDataStore get() {
    return provideStaticDataStore(module, fileDataStoreProvider.get());
  }

  public static StaticModule_ProvideStaticDataStoreFactory create(StaticModule module,
      Provider<OpFileDataStoreImpl> fileDataStoreProvider) {
    return new StaticModule_ProvideStaticDataStoreFactory(module, fileDataStoreProvider);
  }

  public static OpFileDataStore provideStaticDataStore(StaticModule instance,
      OpFileDataStoreImpl dataStore) {
    // A null return from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStaticDataStore(dataStore));
  }
}
