/*
 * Supplies the BrandsDao by taking the OpDatabase from its provider and asking
 * DbModule.providesBrandsDao for the DAO. The static providesBrandsDao can also be called directly
 * with a database already in hand.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.database.OpDatabase;
import com.telvovel.opcart.commons.data.datastore.db.BrandsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesBrandsDaoFactory implements Factory<BrandsDao> {
  private final DbModule module;

  private final Provider<OpDatabase> databaseProvider;

  public DbModule_ProvidesBrandsDaoFactory(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BrandsDao get() {
    // The database provider is consulted on each call. Because DbModule marks the database
    // singleton, repeated calls see the same OpDatabase.
    return providesBrandsDao(module, databaseProvider.get());
  }

  public static DbModule_ProvidesBrandsDaoFactory create(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    return new DbModule_ProvidesBrandsDaoFactory(module, databaseProvider);
  }

  public static BrandsDao providesBrandsDao(DbModule instance, OpDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBrandsDao(database));
  }
}
