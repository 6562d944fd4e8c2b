/*
 * Dagger factory for CrashRepositoryImpl. It holds providers for the bundle identifier string, the
 * OpUtilityApi and the OpConfigurationRepository. Each get call resolves all three and builds a
 * new repository through newInstance.
 */
package com.telvovel.opcart.commons.data.repository.crashes;

import com.telvovel.opcart.commons.domain.net.OpUtilityApi;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashRepositoryImpl_Factory implements Factory<CrashRepositoryImpl> {
  /**
   * Its value ends up as the "app" field in the context of every crash report.
   */
  private final Provider<String> bundleIdentifierProvider;

  private final Provider<OpUtilityApi> mUtilityApiProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  public CrashRepositoryImpl_Factory(Provider<String> bundleIdentifierProvider,
      Provider<OpUtilityApi> mUtilityApiProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    this.bundleIdentifierProvider = bundleIdentifierProvider;
    this.mUtilityApiProvider = mUtilityApiProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  @Override
  public CrashRepositoryImpl get() {
    // Providers are read in constructor order, and the identifier is read once per get, so each
    // repository keeps the value it saw at construction.
    return newInstance(bundleIdentifierProvider.get(), mUtilityApiProvider.get(), mConfigurationRepositoryProvider.get());
  }

  public static CrashRepositoryImpl_Factory create(Provider<String> bundleIdentifierProvider,
      Provider<OpUtilityApi> mUtilityApiProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new CrashRepositoryImpl_Factory(bundleIdentifierProvider, mUtilityApiProvider, mConfigurationRepositoryProvider);
  }

  /**
   * Lets code that already holds the three values build the repository without providers.
   */
  public static CrashRepositoryImpl newInstance(String bundleIdentifier, OpUtilityApi mUtilityApi,
      OpConfigurationRepository mConfigurationRepository) {
    return new CrashRepositoryImpl(bundleIdentifier, mUtilityApi, mConfigurationRepository);
  }
}
