/*
 * Supplies a SharedPrefsDataStore to Dagger's graph by calling
 * ApplicationModule.providesSharedPrefsDataStore with a Context taken from contextProvider. The
 * factory keeps no instance of its own, so every get() asks the provider for a Context and calls
 * the module method again.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPrefsDataStoreFactory implements Factory<SharedPrefsDataStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesSharedPrefsDataStoreFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsDataStore get() {
    return providesSharedPrefsDataStore(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesSharedPrefsDataStoreFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesSharedPrefsDataStoreFactory(module, contextProvider);
  }

  public static SharedPrefsDataStore providesSharedPrefsDataStore(ApplicationModule instance, Context context) {
    // Lets a component call the module without going through a factory instance. A null return
    // from the module becomes a NullPointerException here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefsDataStore(context));
  }
}
