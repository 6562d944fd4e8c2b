/*
 * Supplies an OpFileDataStore to the dependency graph by resolving a Context and an OpFileManager
 * from their providers and handing both to ApplicationModule.providesFileDataStoreRepository. The
 * instance get() path and the static path share one helper, so a null result is rejected the same
 * way in both. No instance is kept here, so each get() builds a new value unless the module or the
 * providers cache.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.commons.data.datastore.file.OpFileManager;
import com.telvovel.opcart.commons.domain.datastore.file.OpFileDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFileDataStoreRepositoryFactory
    implements Factory<OpFileDataStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OpFileManager> fileManagerProvider;

  public ApplicationModule_ProvidesFileDataStoreRepositoryFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OpFileManager> fileManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public OpFileDataStore get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the file
    // manager provider.
    return providesFileDataStoreRepository(module, contextProvider.get(), fileManagerProvider.get());
  }

  public static ApplicationModule_ProvidesFileDataStoreRepositoryFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<OpFileManager> fileManagerProvider) {
    return new ApplicationModule_ProvidesFileDataStoreRepositoryFactory(module, contextProvider, fileManagerProvider);
  }

  public static OpFileDataStore providesFileDataStoreRepository(ApplicationModule instance,
      Context context, OpFileManager opFileManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesFileDataStoreRepository(context, opFileManager));
  }
}
