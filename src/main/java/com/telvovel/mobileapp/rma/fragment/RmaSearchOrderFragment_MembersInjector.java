/*
 * Fills the injectable fields of an RmaSearchOrderFragment from four Providers that are kept from
 * construction. injectMembers calls get on each Provider every time it runs. It passes the Android
 * injector, the configuration repository and the application session to the injectors of the base
 * fragment classes, and only then stores the view-model factory in the fragment's own vmFactory
 * field. The static create method builds the same injector as the constructor and takes the
 * arguments in the same order.
 */
package com.telvovel.mobileapp.rma.fragment;

import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RmaSearchOrderFragment_MembersInjector implements MembersInjector<RmaSearchOrderFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<RmaViewModelFactory> vmFactoryProvider;

  // Nothing is resolved here; each Provider is first asked for a value in injectMembers.
  public RmaSearchOrderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RmaSearchOrderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> vmFactoryProvider) {
    return new RmaSearchOrderFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(RmaSearchOrderFragment instance) {
    // Order runs from the outermost base class to this fragment, so the inherited fields are in
    // place before vmFactory is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  // Writes vmFactory directly, so that field must stay reachable from this package. Calling this
  // alone replaces only the factory and leaves the other fields untouched.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSearchOrderFragment.vmFactory")
  public static void injectVmFactory(RmaSearchOrderFragment instance, RmaViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
