/*
 * Supplies the CategoriesDao by taking the OpDatabase from its provider and asking
 * DbModule.providesCategoriesDao for the DAO. The static providesCategoriesDao can also be called
 * directly with a database already in hand.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.database.OpDatabase;
import com.telvovel.opcart.commons.data.datastore.db.CategoriesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesCategoriesDaoFactory implements Factory<CategoriesDao> {
  private final DbModule module;

  private final Provider<OpDatabase> databaseProvider;

  public DbModule_ProvidesCategoriesDaoFactory(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesDao get() {
    // The database provider is consulted on each call. Because DbModule marks the database
    // singleton, repeated calls see the same OpDatabase.
    return providesCategoriesDao(module, databaseProvider.get());
  }

  public static DbModule_ProvidesCategoriesDaoFactory create(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    return new DbModule_ProvidesCategoriesDaoFactory(module, databaseProvider);
  }

  public static CategoriesDao providesCategoriesDao(DbModule instance, OpDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesDao(database));
  }
}
