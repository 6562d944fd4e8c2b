/*
 * Assigns FacebookManager's three @Inject fields for Dagger. The static inject methods write the
 * package-visible fields directly, which is why this class sits in the same package.
 * FacebookManager_Factory calls those static methods right after construction, and injectMembers
 * runs the same three assignments on an instance that already exists.
 */
package com.app.telvovel.manager;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookManager_MembersInjector implements MembersInjector<FacebookManager> {
  /**
   * Each provider is asked for a value anew on every injectMembers call.
   */
  private final Provider<OpAnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<OpCustomerRepository> customerRepositoryProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider;

  public FacebookManager_MembersInjector(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.sharedPrefsDataStoreProvider = sharedPrefsDataStoreProvider;
  }

  public static MembersInjector<FacebookManager> create(
      Provider<OpAnalyticsRepository> analyticsRepositoryProvider,
      Provider<OpCustomerRepository> customerRepositoryProvider,
      Provider<SharedPrefsDataStore> sharedPrefsDataStoreProvider) {
    return new FacebookManager_MembersInjector(analyticsRepositoryProvider, customerRepositoryProvider, sharedPrefsDataStoreProvider);
  }

  @Override
  public void injectMembers(FacebookManager instance) {
    // Assigns in the same order as FacebookManager_Factory.get, so both paths leave an instance in
    // the same state.
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectCustomerRepository(instance, customerRepositoryProvider.get());
    injectSharedPrefsDataStore(instance, sharedPrefsDataStoreProvider.get());
  }

  /**
   * Assigns the value with no check, so a null argument leaves the field null and the analytics
   * calls made after a login attempt would then fail.
   */
  public static void injectAnalyticsRepository(FacebookManager instance,
      OpAnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectCustomerRepository(FacebookManager instance,
      OpCustomerRepository customerRepository) {
    // Every backend call in FacebookManager goes through the repository stored here, so it must be
    // set before either prepare method's callback fires.
    instance.customerRepository = customerRepository;
  }

  public static void injectSharedPrefsDataStore(FacebookManager instance,
      SharedPrefsDataStore sharedPrefsDataStore) {
    // This store is only passed on to the current-password dialog.
    instance.sharedPrefsDataStore = sharedPrefsDataStore;
  }
}
