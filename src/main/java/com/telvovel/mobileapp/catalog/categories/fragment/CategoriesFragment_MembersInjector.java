/*
 * Injects a CategoriesFragment's dependencies. The Android injector, configuration repository and
 * application session belong to supertype fields and are set through those types' injectors. The
 * view-model factory and pictures manager are set by this class's static helpers. Providers are
 * fixed when the injector is built and queried anew on every injectMembers call, so one injector
 * can serve many fragment instances. The structure mirrors BrandsFragment_MembersInjector,
 * differing only in the fragment and view-model factory types.
 */
package com.telvovel.mobileapp.catalog.categories.fragment;

import com.telvovel.mobileapp.catalog.categories.viewmodel.CategoriesViewModelFactory;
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

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<CategoriesViewModelFactory> factoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  public CategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<CategoriesViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.applicationSessionProvider = applicationSessionProvider;
    this.factoryProvider = factoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<CategoriesViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    return new CategoriesFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // Order matters only on failure: a provider that throws stops injection and leaves the
    // remaining fields unset, including the fragment's own factory and pictures manager.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns directly,
   * storing null or replacing an earlier value without any check.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.fragment.CategoriesFragment.factory")
  public static void injectFactory(CategoriesFragment instance, CategoriesViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Runs after injectFactory in injectMembers. Like that helper, it is a plain assignment with no
   * validation.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.catalog.categories.fragment.CategoriesFragment.picturesManager")
  public static void injectPicturesManager(CategoriesFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
