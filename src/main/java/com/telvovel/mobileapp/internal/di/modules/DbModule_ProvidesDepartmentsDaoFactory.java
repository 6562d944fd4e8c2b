/*
 * Supplies the DepartmentsDao by taking the OpDatabase from its provider and asking
 * DbModule.providesDepartmentsDao for the DAO. The static providesDepartmentsDao can also be
 * called directly with a database already in hand.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.mobileapp.internal.database.OpDatabase;
import com.telvovel.opcart.commons.data.datastore.db.DepartmentsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesDepartmentsDaoFactory implements Factory<DepartmentsDao> {
  private final DbModule module;

  private final Provider<OpDatabase> databaseProvider;

  public DbModule_ProvidesDepartmentsDaoFactory(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DepartmentsDao get() {
    // The database provider is consulted on each call. Because DbModule marks the database
    // singleton, repeated calls see the same OpDatabase.
    return providesDepartmentsDao(module, databaseProvider.get());
  }

  public static DbModule_ProvidesDepartmentsDaoFactory create(DbModule module,
      Provider<OpDatabase> databaseProvider) {
    return new DbModule_ProvidesDepartmentsDaoFactory(module, databaseProvider);
  }

  public static DepartmentsDao providesDepartmentsDao(DbModule instance, OpDatabase database) {
    // A null DAO from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDepartmentsDao(database));
  }
}
