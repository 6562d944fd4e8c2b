/*
 * Fills the injectable fields of a HelpCenterFragment after the fragment has been created outside
 * the dependency graph. injectMembers pulls one value from each of four providers and writes them
 * in a fixed order: the android injector, the configuration repository and the session go through
 * helper injectors shared with other fragments, and vmFactory is set last by this class's own
 * setter. The static create and injectVmFactory methods let other code reuse these steps without
 * holding an instance.
 */
package com.telvovel.mobileapp.helpcenter.fragment;

import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterVMFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpCenterFragment_MembersInjector implements
    MembersInjector<HelpCenterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<HelpCenterVMFactory> vmFactoryProvider;

  public HelpCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<HelpCenterVMFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<HelpCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<HelpCenterVMFactory> vmFactoryProvider) {
    return new HelpCenterFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(HelpCenterFragment instance) {
    // Each provider is resolved at call time, so injecting the same fragment a second time stores
    // whatever each Provider returns then, not the earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The method assigns the field directly, so vmFactory must stay visible from this package. The
   * annotation records which field this setter fills, so renaming the field means changing both
   * together.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.helpcenter.fragment.HelpCenterFragment.vmFactory")
  public static void injectVmFactory(HelpCenterFragment instance, HelpCenterVMFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
