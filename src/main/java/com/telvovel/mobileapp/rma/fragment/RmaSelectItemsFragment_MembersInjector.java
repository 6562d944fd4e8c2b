/*
 * Fills the injectable fields of an RmaSelectItemsFragment from five Providers that are kept from
 * construction. Each injectMembers call takes a fresh value from every Provider. The first three
 * values, the Android injector, the configuration repository and the application session, go
 * through the injectors of the base fragment classes. The last two, the view-model factory and the
 * PicturesManager, go straight into the fragment's own fields. create mirrors the constructor, and
 * its five parameters must be given in the same order.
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
public final class RmaSelectItemsFragment_MembersInjector implements MembersInjector<RmaSelectItemsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  // Supplies the value for the fragment's factory field; it is kept separate from
  // picturesManagerProvider so each field can be set on its own.
  private final Provider<RmaViewModelFactory> factoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  // Only stores the five Providers; none is called until injectMembers runs.
  public RmaSelectItemsFragment_MembersInjector(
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

  public static MembersInjector<RmaSelectItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    return new RmaSelectItemsFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(RmaSelectItemsFragment instance) {
    // Base-class fields come first, from the outermost class inward, so the fragment's own factory
    // and picturesManager are set last and in that order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  // Assigns factory directly, which requires the field to be visible from this package. The other
  // fields are left as they were.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSelectItemsFragment.factory")
  public static void injectFactory(RmaSelectItemsFragment instance, RmaViewModelFactory factory) {
    instance.factory = factory;
  }

  // Same rule as injectFactory: a direct assignment to picturesManager that can be used on its own
  // to swap just that dependency.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSelectItemsFragment.picturesManager")
  public static void injectPicturesManager(RmaSelectItemsFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
