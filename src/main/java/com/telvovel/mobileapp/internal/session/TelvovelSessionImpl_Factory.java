/*
 * Supplies TelvovelSessionImpl instances to the Dagger graph by taking a Context, a
 * CoroutineDispatcher, an ApplicationSession, a SharedPrefsDataStore and a FingerprintHelper from
 * their providers and passing them straight to the constructor. create builds the factory from
 * providers, get resolves them on demand, and newInstance is the single place that calls the
 * constructor, so the graph and direct callers share one construction path.
 */
package com.telvovel.mobileapp.internal.session;

import android.content.Context;

import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory that builds a new TelvovelSessionImpl on every get(); it holds providers
 * rather than values so each dependency is resolved only when an instance is requested.
 */
public final class TelvovelSessionImpl_Factory implements Factory<TelvovelSessionImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get, so a provider whose
   * dependency cannot yet be built does not fail here.
   */
  public TelvovelSessionImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    this.contextProvider = contextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.fingerprintHelperProvider = fingerprintHelperProvider;
  }

  @Override
  public TelvovelSessionImpl get() {
    // Argument order must match the TelvovelSessionImpl constructor; each provider is queried
    // once per call, so scoped providers decide whether dependencies are shared.
    return newInstance(contextProvider.get(), coroutineDispatcherProvider.get(), applicationSessionProvider.get(), sharedPrefsProvider.get(), fingerprintHelperProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only forwards to the constructor and keeps no
   * cache, so each call yields a distinct factory.
   */
  public static TelvovelSessionImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    return new TelvovelSessionImpl_Factory(contextProvider, coroutineDispatcherProvider, applicationSessionProvider, sharedPrefsProvider, fingerprintHelperProvider);
  }

  /**
   * Skips the providers entirely, letting callers that already hold the five values build an
   * instance with the same argument order that get uses.
   */
  public static TelvovelSessionImpl newInstance(Context context,
      CoroutineDispatcher coroutineDispatcher, ApplicationSession applicationSession,
      SharedPrefsDataStore sharedPrefs, FingerprintHelper fingerprintHelper) {
    return new TelvovelSessionImpl(context, coroutineDispatcher, applicationSession, sharedPrefs, fingerprintHelper);
  }
}
