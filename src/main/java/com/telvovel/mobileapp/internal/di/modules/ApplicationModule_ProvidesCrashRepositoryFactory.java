/*
 * Produces a CrashRepository from three inputs: an Android Context, an OpUtilityApi and an
 * OpConfigurationRepository. Each comes from its own provider and is passed to
 * ApplicationModule.providesCrashRepository. get() resolves them in declaration order on every
 * call, and the static providesCrashRepository accepts the same three values directly.
 */
package com.telvovel.mobileapp.internal.di.modules;

import android.content.Context;
import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;
import com.telvovel.opcart.commons.domain.repository.crash.CrashRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCrashRepositoryFactory implements Factory<CrashRepository> {
  private final ApplicationModule module;

  /**
   * Context is an Android type, so the provider behind this field must be able to supply one when
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OpUtilityApi> opUtilityApiProvider;

  private final Provider<OpConfigurationRepository> opConfigurationRepositoryProvider;

  public ApplicationModule_ProvidesCrashRepositoryFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<OpUtilityApi> opUtilityApiProvider, Provider<OpConfigurationRepository> opConfigurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.opUtilityApiProvider = opUtilityApiProvider;
    this.opConfigurationRepositoryProvider = opConfigurationRepositoryProvider;
  }

  @Override
  public CrashRepository get() {
    // Arguments are evaluated left to right: context, utility API, then configuration repository.
    // An exception from an earlier provider stops the later ones from being called.
    return providesCrashRepository(module, contextProvider.get(), opUtilityApiProvider.get(), opConfigurationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesCrashRepositoryFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<OpUtilityApi> opUtilityApiProvider, Provider<OpConfigurationRepository> opConfigurationRepositoryProvider) {
    // Only stores the four references, so passing providers that are not ready yet is fine as long
    // as they can deliver by the time get() is called.
    return new ApplicationModule_ProvidesCrashRepositoryFactory(module, contextProvider, opUtilityApiProvider, opConfigurationRepositoryProvider);
  }

  public static CrashRepository providesCrashRepository(ApplicationModule instance, Context context, OpUtilityApi opUtilityApi, OpConfigurationRepository opConfigurationRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null for the
    // crash repository.
    return Preconditions.checkNotNullFromProvides(instance.providesCrashRepository(context, opUtilityApi, opConfigurationRepository));
  }
}
