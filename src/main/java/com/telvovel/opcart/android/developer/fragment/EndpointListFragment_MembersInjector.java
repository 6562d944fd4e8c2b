/*
 * Fills EndpointListFragment's injected fields from Providers. The constructor and create only
 * store the five providers, and nothing is resolved until injectMembers. injectMembers calls get
 * on each provider and writes the result straight into the fragment's package-private fields. The
 * static inject methods let a single field be set on its own, for example with a test double.
 */
package com.telvovel.opcart.android.developer.fragment;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpEndpointRepository;
import com.telvovel.opcart.commons.domain.repository.OpSessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EndpointListFragment_MembersInjector implements MembersInjector<EndpointListFragment> {
  /**
   * Supplies the Android injector that the DaggerFragment base class needs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<OpSessionDataStore> mSessionDataStoreProvider;

  private final Provider<OpEndpointRepository> mEndpointRepositoryProvider;

  private final Provider<OpSessionRepository> mSessionRepositoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  public EndpointListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider,
      Provider<OpEndpointRepository> mEndpointRepositoryProvider,
      Provider<OpSessionRepository> mSessionRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSessionDataStoreProvider = mSessionDataStoreProvider;
    this.mEndpointRepositoryProvider = mEndpointRepositoryProvider;
    this.mSessionRepositoryProvider = mSessionRepositoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
  }

  public static MembersInjector<EndpointListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider,
      Provider<OpEndpointRepository> mEndpointRepositoryProvider,
      Provider<OpSessionRepository> mSessionRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider) {
    // Static factory, equivalent to calling the constructor.
    return new EndpointListFragment_MembersInjector(androidInjectorProvider, mSessionDataStoreProvider, mEndpointRepositoryProvider, mSessionRepositoryProvider, mSharedPrefsDataStoreProvider);
  }

  @Override
  public void injectMembers(EndpointListFragment instance) {
    // The base-class injector is set first, then the four fields. Whether each get returns a new
    // or a shared instance depends on that provider's binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMSessionDataStore(instance, mSessionDataStoreProvider.get());
    injectMEndpointRepository(instance, mEndpointRepositoryProvider.get());
    injectMSessionRepository(instance, mSessionRepositoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
  }

  public static void injectMSessionDataStore(EndpointListFragment instance,
      OpSessionDataStore mSessionDataStore) {
    // Writing the field directly only works because the fragment field is non-private and in the
    // same package.
    instance.mSessionDataStore = mSessionDataStore;
  }

  public static void injectMEndpointRepository(EndpointListFragment instance,
      OpEndpointRepository mEndpointRepository) {
    instance.mEndpointRepository = mEndpointRepository;
  }

  public static void injectMSessionRepository(EndpointListFragment instance,
      OpSessionRepository mSessionRepository) {
    instance.mSessionRepository = mSessionRepository;
  }

  public static void injectMSharedPrefsDataStore(EndpointListFragment instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }
}
