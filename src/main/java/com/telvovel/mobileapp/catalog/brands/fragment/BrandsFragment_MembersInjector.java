/*
 * Fills the injectable fields of a BrandsFragment from five Dagger providers, which are captured
 * once when the injector is built, either directly or via create. Each call to injectMembers asks
 * every provider for a value, so whether a fragment receives a shared or a fresh object depends on
 * how each provider is bound. The first three values go into fields declared on the fragment's
 * supertypes, through those types' own injectors. The last two are written by this class's static
 * helpers, which can also be called without an injector instance.
 */
package com.telvovel.mobileapp.catalog.brands.fragment;

import com.telvovel.mobileapp.catalog.brands.viewmodel.BrandsViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpBaseFragmentKt_MembersInjector;
import com.telvovel.mobileapp.internal.session.TelvovelSession;
import com.telvovel.opcart.android.base.fragment.BaseFragmentKt_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BrandsFragment_MembersInjector implements MembersInjector<BrandsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<BrandsViewModelFactory> factoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  public BrandsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<BrandsViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  public static MembersInjector<BrandsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<BrandsViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    return new BrandsFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(BrandsFragment instance) {
    // Inherited fields are set before the fragment's own two fields. Each get() runs here at
    // injection time, not when the injector was built, so a provider that throws leaves every
    // later field in this sequence unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  /**
   * The annotation names the fully qualified field this helper writes. The plain assignment below
   * needs that field to be reachable from this package.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.fragment.BrandsFragment.factory")
  public static void injectFactory(BrandsFragment instance, BrandsViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same pattern as injectFactory: a direct assignment with no null check, so a null
   * picturesManager is stored as given and replaces any earlier value.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.brands.fragment.BrandsFragment.picturesManager")
  public static void injectPicturesManager(BrandsFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
