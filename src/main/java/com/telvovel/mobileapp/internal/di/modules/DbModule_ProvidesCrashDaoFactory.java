/*
 * Supplies the CrashDao by taking the OpDatabase from its provider and asking
 * DbModule.providesCrashDao for the DAO. The static providesCrashDao can also be called directly
 * with a database already in hand.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.database.OpDatabase;
import com.telvovel.opcart.commons.data.datastore.db.CrashDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesCrashDaoFactory implements Factory<CrashDao> {
  private final DbModule module;

  private final Provider<OpDatabase> databaseProvider;

  public DbModule_ProvidesCrashDaoFactory(DbModule module, Provider<OpDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CrashDao get() {
    // The database provider is consulted on each call. Because DbModule marks the database
    // singleton, repeated calls see the same OpDatabase.
    return providesCrashDao(module, databaseProvider.get());
  }

  public static DbModule_ProvidesCrashDaoFactory create(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    return new DbModule_ProvidesCrashDaoFactory(module, databaseProvider);
  }

  public static CrashDao providesCrashDao(DbModule instance, OpDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashDao(database));
  }
}
