/*
 * Builds the CoroutineScope from CoroutinesModule and asks its provider for the dispatcher at each
 * get(). The factory itself creates a new scope, with a new SupervisorJob, on every call. The
 * @Singleton on the module method is what makes the component keep only one.
 */
package com.telvovel.mobileapp.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public CoroutinesModule_ProvideCoroutineScopeFactory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(coroutineDispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutineScopeFactory create(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new CoroutinesModule_ProvideCoroutineScopeFactory(coroutineDispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher coroutineDispatcher) {
    // Static form for callers that already hold a dispatcher; a null scope from the module throws
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineScope(coroutineDispatcher));
  }
}
