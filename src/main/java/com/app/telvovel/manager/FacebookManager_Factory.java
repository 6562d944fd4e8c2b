/*
 * Builds FacebookManager instances for Dagger. get() first calls the constructor with the activity
 * context and then fills the three @Inject fields through FacebookManager_MembersInjector, so
 * those fields are set only after construction. Each get() call asks every provider again, so
 * whether instances are shared depends on the providers supplied to create.
 */
package com.app.telvovel.manager;

import android.content.Context;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookManager_Factory implements Factory<FacebookManager> {
  /**
   * Must yield a BaseActivity, because the FacebookManager constructor casts its context to that
   * type.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  public FacebookManager_Factory(Provider<Context> contextProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
  }

  @Override
  public FacebookManager get() {
    // The constructor runs first, and the field injection follows in the order analytics,
    // customer, shared preferences.
    FacebookManager instance = newInstance(contextProvider.get());
    FacebookManager_MembersInjector.injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    FacebookManager_MembersInjector.injectCustomerRepository(instance, customerRepositoryProvider.get());
    FacebookManager_MembersInjector.injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() is
   * called.
   */
  public static FacebookManager_Factory create(Provider<Context> contextProvider,
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider) {
    return new FacebookManager_Factory(contextProvider, analyticsRepositoryProvider, customerRepositoryProvider, sharedPrefsDataStoreProvider);
  }

  /**
   * Performs constructor injection only. The three repository and data-store fields stay null
   * unless the members injector is applied afterwards.
   */
  public static FacebookManager newInstance(Context activityContext) {
    return new FacebookManager(activityContext);
  }
}
