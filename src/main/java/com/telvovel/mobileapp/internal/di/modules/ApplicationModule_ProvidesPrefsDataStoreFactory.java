/*
 * Creates a PrefsDataStore from an Android Context by delegating to
 * ApplicationModule.providesPrefsDataStore. The Context is pulled from its provider on each get().
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;
import com.mellanix.mobile.shared.core.datastore.PrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesPrefsDataStoreFactory implements Factory<PrefsDataStore> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPrefsDataStoreFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsDataStore get() {
    // No caching happens here, so repeated calls ask the module for a data store each time.
    return providesPrefsDataStore(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPrefsDataStoreFactory create(ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPrefsDataStoreFactory(module, contextProvider);
  }

  public static PrefsDataStore providesPrefsDataStore(ApplicationModule instance, Context context) {
    // Throws a NullPointerException if the module returns null for the data store.
    return Preconditions.checkNotNullFromProvides(instance.providesPrefsDataStore(context));
  }
}
