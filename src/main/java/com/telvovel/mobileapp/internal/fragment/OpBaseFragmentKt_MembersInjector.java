/*
 * Fills an OpBaseFragmentKt's injected fields from three providers. injectMembers sets the Android
 * injector and the configuration repository through the base classes' helpers, then writes the
 * application session directly on the fragment. The providers are stored unresolved at
 * construction and each get() runs once per injection. This call therefore has to happen before
 * the fragment reads any of these fields, and a provider that throws leaves the later fields
 * unset.
 */
package com.telvovel.mobileapp.internal.fragment;

import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OpBaseFragmentKt_MembersInjector implements MembersInjector<OpBaseFragmentKt> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  public OpBaseFragmentKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
  }

  public static MembersInjector<OpBaseFragmentKt> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider) {
    // Only wraps the providers; nothing is resolved until injectMembers is called.
    return new OpBaseFragmentKt_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider);
  }

  @Override
  public void injectMembers(OpBaseFragmentKt instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectApplicationSession(instance, applicationSessionProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment replaces
   * any session already on the instance, so injecting twice keeps the second provider result.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt.applicationSession")
  public static void injectApplicationSession(OpBaseFragmentKt instance,
      TelvovelSession applicationSession) {
    instance.applicationSession = applicationSession;
  }
}
