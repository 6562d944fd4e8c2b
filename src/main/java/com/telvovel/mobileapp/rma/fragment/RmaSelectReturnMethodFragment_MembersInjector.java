/*
 * Fills the injectable fields of an RmaSelectReturnMethodFragment from four Providers that are
 * kept from construction. Each call to injectMembers asks every Provider for a value. It hands the
 * Android injector, the configuration repository and the application session to the base-fragment
 * injectors, then writes the view-model factory into the fragment's factory field. create takes
 * the same arguments as the constructor, in the same order, and returns the injector typed as a
 * MembersInjector.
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
public final class RmaSelectReturnMethodFragment_MembersInjector implements MembersInjector<RmaSelectReturnMethodFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<RmaViewModelFactory> factoryProvider;

  // Keeps the Providers unresolved; dependency lookup happens only when injectMembers is called.
  public RmaSelectReturnMethodFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RmaSelectReturnMethodFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider) {
    return new RmaSelectReturnMethodFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RmaSelectReturnMethodFragment instance) {
    // The inherited fields are set first, so the fragment's own factory is the last value
    // assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // A direct field write, so factory has to stay accessible to this class in the same package. It
  // can set the factory alone without touching the other injected fields.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSelectReturnMethodFragment.factory")
  public static void injectFactory(RmaSelectReturnMethodFragment instance,
      RmaViewModelFactory factory) {
    instance.factory = factory;
  }
}
