/*
 * Supplies the CrashHandler interface by passing a CrashHandlerImpl, taken from its provider, to
 * ApplicationModule.providesCrashHandler. The module method picks the object that is returned.
 */
package com.telvovel.mobileapp.internal.di.modules;

import com.telvovel.opcart.commons.data.repository.crashes.CrashHandlerImpl;
import com.telvovel.opcart.commons.domain.repository.crash.CrashHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCrashHandlerFactory implements Factory<CrashHandler> {
  private final ApplicationModule module;

  private final Provider<CrashHandlerImpl> crashHandlerProvider;

  public ApplicationModule_ProvidesCrashHandlerFactory(ApplicationModule module, Provider<CrashHandlerImpl> crashHandlerProvider) {
    this.module = module;
    this.crashHandlerProvider = crashHandlerProvider;
  }

  @Override
  public CrashHandler get() {
    // The implementation is fetched on each call; this class never stores it.
    return providesCrashHandler(module, crashHandlerProvider.get());
  }

  public static ApplicationModule_ProvidesCrashHandlerFactory create(ApplicationModule module, Provider<CrashHandlerImpl> crashHandlerProvider) {
    return new ApplicationModule_ProvidesCrashHandlerFactory(module, crashHandlerProvider);
  }

  public static CrashHandler providesCrashHandler(ApplicationModule instance, CrashHandlerImpl crashHandler) {
    // A null from providesCrashHandler is not passed on. It fails immediately with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashHandler(crashHandler));
  }
}
