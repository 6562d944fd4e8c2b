/*
 * Fills the injectable fields of a HelpCenterHtmlPageFragment after the fragment has been created.
 * injectMembers resolves five providers and writes them in a fixed order. The android injector,
 * configuration repository and session go through helper injectors shared with other fragments.
 * The fragment's own vmAssistedFactory and simpleWebViewHelper are then set through the two static
 * setters below. Those setters are public and static, so the same field writes can be reused
 * without an instance of this class.
 */
package com.telvovel.mobileapp.helpcenter.fragment;

import com.telvovel.mobileapp.helpcenter.viewmodel.HelpCenterHtmlPageVMAssistedFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;
import com.telvovel.opcart.commons.utility.SimpleWebViewHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HelpCenterHtmlPageFragment_MembersInjector implements
    MembersInjector<HelpCenterHtmlPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  /**
   * This supplies a factory, not a view model, so building the view model is left to the fragment.
   */
  private final Provider<HelpCenterHtmlPageVMAssistedFactory> vmAssistedFactoryProvider;

  private final Provider<SimpleWebViewHelper> simpleWebViewHelperProvider;

  public HelpCenterHtmlPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<HelpCenterHtmlPageVMAssistedFactory> vmAssistedFactoryProvider,
      Provider<SimpleWebViewHelper> simpleWebViewHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
    this.simpleWebViewHelperProvider = simpleWebViewHelperProvider;
  }

  public static MembersInjector<HelpCenterHtmlPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<HelpCenterHtmlPageVMAssistedFactory> vmAssistedFactoryProvider,
      Provider<SimpleWebViewHelper> simpleWebViewHelperProvider) {
    return new HelpCenterHtmlPageFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmAssistedFactoryProvider, simpleWebViewHelperProvider);
  }

  @Override
  public void injectMembers(HelpCenterHtmlPageFragment instance) {
    // Every provider is asked for a value on each call, so injecting the same fragment again can
    // replace earlier values, depending on each binding's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    // The two fields declared on this fragment are written only after the three shared helper
    // injections have run.
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
    injectSimpleWebViewHelper(instance, simpleWebViewHelperProvider.get());
  }

  /**
   * The method assigns the field directly, so vmAssistedFactory must stay visible from this
   * package. Renaming the field means changing the recorded signature and this setter together.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment.vmAssistedFactory")
  public static void injectVmAssistedFactory(HelpCenterHtmlPageFragment instance,
      HelpCenterHtmlPageVMAssistedFactory vmAssistedFactory) {
    instance.vmAssistedFactory = vmAssistedFactory;
  }

  /**
   * This is also a direct field write, so simpleWebViewHelper has the same visibility and naming
   * rule as vmAssistedFactory.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.helpcenter.fragment.HelpCenterHtmlPageFragment.simpleWebViewHelper")
  public static void injectSimpleWebViewHelper(HelpCenterHtmlPageFragment instance,
      SimpleWebViewHelper simpleWebViewHelper) {
    instance.simpleWebViewHelper = simpleWebViewHelper;
  }
}
