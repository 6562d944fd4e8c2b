/*
 * Supplies FingerprintHelper by passing a Context and a SharedPrefsDataStore, each taken from its
 * own provider, to ActivityModule.providesFingerprintHelper. The factory only delegates and
 * applies no scoping itself. Calling get() twice therefore invokes the module method twice, and
 * any per-activity reuse must come from how the component wraps this factory.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFingerprintHelperFactory implements Factory<FingerprintHelper> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPrefsDataStore> dataStoreProvider;

  public ActivityModule_ProvidesFingerprintHelperFactory(ActivityModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public FingerprintHelper get() {
    // The context is resolved before the data store, matching the module method's parameter order.
    return providesFingerprintHelper(module, contextProvider.get(), dataStoreProvider.get());
  }

  public static ActivityModule_ProvidesFingerprintHelperFactory create(ActivityModule module,
      Provider<Context> contextProvider, Provider<SharedPrefsDataStore> dataStoreProvider) {
    return new ActivityModule_ProvidesFingerprintHelperFactory(module, contextProvider, dataStoreProvider);
  }

  public static FingerprintHelper providesFingerprintHelper(ActivityModule instance, Context context,
      SharedPrefsDataStore dataStore) {
    // A null helper from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFingerprintHelper(context, dataStore));
  }
}
