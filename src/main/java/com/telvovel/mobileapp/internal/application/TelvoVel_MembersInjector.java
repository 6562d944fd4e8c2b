/*
 * Dagger members injector for the application class. It keeps the providers it is given and
 * resolves none of them until injectMembers is called. Each call asks every provider for a value
 * again, so whether the same instances come back depends on how each binding is scoped. Values are
 * written straight into package-private fields through the static setters, which other generated
 * code can also call one at a time.
 */
package com.telvovel.mobileapp.internal.application;

import com.telvovel.opcart.commons.domain.datastore.sharedprefs.OpSessionDataStore;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.domain.repository.OpCommunicationRepository;
import com.telvovel.opcart.commons.domain.repository.crash.CrashHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets the five injected fields of TelvoVel from providers, one provider per field.
 */
public final class TelvoVel_MembersInjector implements MembersInjector<TelvoVel> {
  /**
   * Final, and assigned only in the constructor, so an injector always uses the providers it was
   * built with.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<OpCommunicationRepository> mCommunicationRepositoryProvider;

  private final Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider;

  private final Provider<CrashHandler> mCrashHandlerProvider;

  private final Provider<OpSessionDataStore> mSessionDataStoreProvider;

  /**
   * Only stores the providers. No provider.get() runs here, so building the injector creates no
   * dependencies.
   */
  public TelvoVel_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<CrashHandler> mCrashHandlerProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mCommunicationRepositoryProvider = mCommunicationRepositoryProvider;
    this.mSharedPrefsDataStoreProvider = mSharedPrefsDataStoreProvider;
    this.mCrashHandlerProvider = mCrashHandlerProvider;
    this.mSessionDataStoreProvider = mSessionDataStoreProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same five providers in
   * the same order.
   */
  public static MembersInjector<TelvoVel> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<OpCommunicationRepository> mCommunicationRepositoryProvider,
      Provider<SharedPrefsDataStore> mSharedPrefsDataStoreProvider,
      Provider<CrashHandler> mCrashHandlerProvider,
      Provider<OpSessionDataStore> mSessionDataStoreProvider) {
    return new TelvoVel_MembersInjector(dispatchingAndroidInjectorProvider, mCommunicationRepositoryProvider, mSharedPrefsDataStoreProvider, mCrashHandlerProvider, mSessionDataStoreProvider);
  }

  /**
   * Calls get() once on each provider per call, in a fixed order: dispatching injector,
   * communication repository, shared preferences, crash handler, session store.
   */
  @Override
  public void injectMembers(TelvoVel instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMCommunicationRepository(instance, mCommunicationRepositoryProvider.get());
    injectMSharedPrefsDataStore(instance, mSharedPrefsDataStoreProvider.get());
    injectMCrashHandler(instance, mCrashHandlerProvider.get());
    injectMSessionDataStore(instance, mSessionDataStoreProvider.get());
  }

  /**
   * These static setters write package-private fields, which is why the injected fields in
   * TelvoVel cannot be private.
   */
  public static void injectDispatchingAndroidInjector(TelvoVel instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain assignment with no check, so whatever the provider returns, including null, is stored
    // as it is.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMCommunicationRepository(TelvoVel instance,
      OpCommunicationRepository mCommunicationRepository) {
    instance.mCommunicationRepository = mCommunicationRepository;
  }

  public static void injectMSharedPrefsDataStore(TelvoVel instance,
      SharedPrefsDataStore mSharedPrefsDataStore) {
    instance.mSharedPrefsDataStore = mSharedPrefsDataStore;
  }

  public static void injectMCrashHandler(TelvoVel instance, CrashHandler mCrashHandler) {
    instance.mCrashHandler = mCrashHandler;
  }

  public static void injectMSessionDataStore(TelvoVel instance,
      OpSessionDataStore mSessionDataStore) {
    instance.mSessionDataStore = mSessionDataStore;
  }
}
