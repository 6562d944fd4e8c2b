/*
 * Fills the injectable fields of an RmaStatusFragment from five Providers that are kept from
 * construction. Every injectMembers call asks each Provider for a value. It passes the Android
 * injector, the configuration repository and the application session to the base-fragment
 * injectors first. Then it stores the view-model factory and the PicturesManager in the fragment's
 * own fields. create is the static counterpart of the constructor and expects the Providers in the
 * same order.
 */
package com.telvovel.mobileapp.rma.fragment;

import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.mobileapp.rma.viewmodel.RmaViewModelFactory;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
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
public final class RmaStatusFragment_MembersInjector implements MembersInjector<RmaStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<RmaViewModelFactory> factoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  // Nothing is resolved at construction; each Provider's get runs only inside injectMembers.
  public RmaStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  public static MembersInjector<RmaStatusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    return new RmaStatusFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(RmaStatusFragment instance) {
    // The base-class fields are set first, from the outermost class inward, so factory and
    // picturesManager are assigned last and in that order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  // A direct assignment to factory, which must stay reachable from this package; the other fields
  // are left as they are.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaStatusFragment.factory")
  public static void injectFactory(RmaStatusFragment instance, RmaViewModelFactory factory) {
    instance.factory = factory;
  }

  // Sets only picturesManager, by the same direct field write used for factory.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaStatusFragment.picturesManager")
  public static void injectPicturesManager(RmaStatusFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
