/*
 * Builds TelvovelSession for Dagger by calling SafeHomeModule.Companion.provideTelvovelSession
 * with five dependencies: Context, CoroutineDispatcher, ApplicationSession, SharedPrefsDataStore
 * and FingerprintHelper. The constructor or create() stores one provider per dependency. get()
 * resolves each provider and passes the values to the static provideTelvovelSession, which fails
 * on a null result. Nothing is cached, so each get() runs the module method again.
 */
package com.telvovel.mobileapp.home.di;

import android.content.Context;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.util.FingerprintHelper;
import com.telvovel.opcart.commons.domain.datastore.sharedprefs.SharedPrefsDataStore;
import com.telvovel.opcart.commons.session.ApplicationSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies TelvovelSession from SafeHomeModule.Companion; the providers are read in the module
 * method's parameter order.
 */
public final class SafeHomeModule_Companion_ProvideTelvovelSessionFactory implements Factory<TelvovelSession> {
  /**
   * The five provider fields are fixed at construction and read only inside get(). Their order
   * matches the module method's parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<ApplicationSession> applicationSessionProvider;

  private final Provider<SharedPrefsDataStore> sharedPrefsProvider;

  private final Provider<FingerprintHelper> fingerprintHelperProvider;

  public SafeHomeModule_Companion_ProvideTelvovelSessionFactory(Provider<Context> contextProvider,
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
  public TelvovelSession get() {
    // Java evaluates arguments left to right, so the dependencies are created in this order:
    // context, dispatcher, application session, shared prefs, fingerprint helper.
    return provideTelvovelSession(contextProvider.get(), coroutineDispatcherProvider.get(), applicationSessionProvider.get(), sharedPrefsProvider.get(), fingerprintHelperProvider.get());
  }

  public static SafeHomeModule_Companion_ProvideTelvovelSessionFactory create(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ApplicationSession> applicationSessionProvider,
      Provider<SharedPrefsDataStore> sharedPrefsProvider,
      Provider<FingerprintHelper> fingerprintHelperProvider) {
    // create() does the same as the public constructor. Its argument order must stay aligned with
    // the field order above.
    return new SafeHomeModule_Companion_ProvideTelvovelSessionFactory(contextProvider, coroutineDispatcherProvider, applicationSessionProvider, sharedPrefsProvider, fingerprintHelperProvider);
  }

  public static TelvovelSession provideTelvovelSession(Context context,
      CoroutineDispatcher coroutineDispatcher, ApplicationSession applicationSession,
      SharedPrefsDataStore sharedPrefs, FingerprintHelper fingerprintHelper) {
    // A null TelvovelSession from the module method throws a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(SafeHomeModule.Companion.provideTelvovelSession(context, coroutineDispatcher, applicationSession, sharedPrefs, fingerprintHelper));
  }
}
