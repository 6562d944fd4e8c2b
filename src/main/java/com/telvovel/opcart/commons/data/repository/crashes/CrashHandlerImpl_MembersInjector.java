/*
 * Sets the two @Inject fields of CrashHandlerImpl, db and api, on an existing instance.
 * injectMembers resolves both providers and assigns the values. The static injectDb and injectApi
 * do the same assignments, and CrashHandlerImpl_Factory calls them directly after construction.
 */
package com.telvovel.opcart.commons.data.repository.crashes;

import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrashHandlerImpl_MembersInjector implements MembersInjector<CrashHandlerImpl> {
  private final Provider<CrashDao> dbProvider;

  private final Provider<CrashRepository> apiProvider;

  public CrashHandlerImpl_MembersInjector(Provider<CrashDao> dbProvider,
      Provider<CrashRepository> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<CrashHandlerImpl> create(Provider<CrashDao> dbProvider,
      Provider<CrashRepository> apiProvider) {
    return new CrashHandlerImpl_MembersInjector(dbProvider, apiProvider);
  }

  @Override
  public void injectMembers(CrashHandlerImpl instance) {
    injectDb(instance, dbProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class has to stay in the handler's package.
   */
  public static void injectDb(CrashHandlerImpl instance, CrashDao db) {
    instance.db = db;
  }

  public static void injectApi(CrashHandlerImpl instance, CrashRepository api) {
    instance.api = api;
  }
}
