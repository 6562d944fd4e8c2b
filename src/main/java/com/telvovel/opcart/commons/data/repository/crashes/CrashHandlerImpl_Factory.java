/*
 * Dagger factory for CrashHandlerImpl, which uses field injection instead of constructor
 * arguments. get builds the instance with the no-argument constructor and then sets db and api
 * through the members injector's static methods.
 */
package com.telvovel.opcart.commons.data.repository.crashes;

import com.telvovel.opcart.commons.data.datastore.db.CrashDao;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashHandlerImpl_Factory implements Factory<CrashHandlerImpl> {
  private final Provider<CrashDao> dbProvider;

  private final Provider<CrashRepository> apiProvider;

  public CrashHandlerImpl_Factory(Provider<CrashDao> dbProvider,
      Provider<CrashRepository> apiProvider) {
    this.dbProvider = dbProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CrashHandlerImpl get() {
    // The constructor runs before the fields are set, so the handler is already the default
    // uncaught-exception handler while db and api are still null.
    CrashHandlerImpl instance = newInstance();
    CrashHandlerImpl_MembersInjector.injectDb(instance, dbProvider.get());
    CrashHandlerImpl_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static CrashHandlerImpl_Factory create(Provider<CrashDao> dbProvider,
      Provider<CrashRepository> apiProvider) {
    return new CrashHandlerImpl_Factory(dbProvider, apiProvider);
  }

  public static CrashHandlerImpl newInstance() {
    return new CrashHandlerImpl();
  }
}
