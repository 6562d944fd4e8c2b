/*
 * Fills the injectable fields of an RmaConfirmationFragment from four Providers that are kept from
 * construction. On every call, injectMembers asks each Provider for a fresh value and passes it on
 * in a fixed order. The Android injector goes in first, then the configuration repository and the
 * application session through the base-fragment injectors, and last the fragment's own factory
 * field. create is a static alternative to the constructor that takes the same arguments in the
 * same order.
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
public final class RmaConfirmationFragment_MembersInjector implements MembersInjector<RmaConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<RmaViewModelFactory> factoryProvider;

  // Only stores the Providers; no dependency is resolved until injectMembers runs, so a Provider
  // that cannot supply a value fails there and not here.
  public RmaConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RmaConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider) {
    return new RmaConfirmationFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RmaConfirmationFragment instance) {
    // Inherited fields are set before the fragment's own field, going from the outermost base
    // class inward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  // Assigns the field directly, so factory must stay visible to this class in the same package. It
  // can be called on its own to set just this one dependency, without any Providers.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaConfirmationFragment.factory")
  public static void injectFactory(RmaConfirmationFragment instance, RmaViewModelFactory factory) {
    instance.factory = factory;
  }
}
