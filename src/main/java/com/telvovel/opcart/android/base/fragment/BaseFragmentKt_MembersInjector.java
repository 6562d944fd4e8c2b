/*
 * Injects a BaseFragmentKt's fields. injectMembers sets the Android injector that DaggerFragment
 * uses, then configurationRepository, fetching each value from its Provider at injection time. The
 * static injectConfigurationRepository assigns the field directly, so that field must be reachable
 * from this package.
 */
package com.telvovel.opcart.android.base.fragment;

import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentKt_MembersInjector implements MembersInjector<BaseFragmentKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public BaseFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  public static MembersInjector<BaseFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new BaseFragmentKt_MembersInjector(
        androidInjectorProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseFragmentKt instance) {
    // The inherited DaggerFragment field is set through that class's own injector before the
    // subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("com.telvovel.opcart.android.base.fragment.BaseFragmentKt.configurationRepository")
  public static void injectConfigurationRepository(
      BaseFragmentKt instance, ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
