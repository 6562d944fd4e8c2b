/*
 * Builds the OpDatabase by passing the application Context from its provider to
 * DbModule.providesDatabase, either through get or through the static providesDatabase.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.mobileapp.internal.database.OpDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesDatabaseFactory implements Factory<OpDatabase> {
  private final DbModule module;

  private final Provider<Context> applicationContextProvider;

  public DbModule_ProvidesDatabaseFactory(DbModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public OpDatabase get() {
    // Each get call builds through the module again. Holding a single database depends on the
    // graph caching this factory's result, as the @Singleton on the module method asks.
    return providesDatabase(module, applicationContextProvider.get());
  }

  public static DbModule_ProvidesDatabaseFactory create(DbModule module,
      Provider<Context> applicationContextProvider) {
    return new DbModule_ProvidesDatabaseFactory(module, applicationContextProvider);
  }

  public static OpDatabase providesDatabase(DbModule instance, Context applicationContext) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(applicationContext));
  }
}
