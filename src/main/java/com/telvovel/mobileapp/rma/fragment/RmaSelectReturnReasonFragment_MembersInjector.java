/*
 * Fills the injectable fields of an RmaSelectReturnReasonFragment from five Providers that are
 * kept from construction. injectMembers takes a fresh value from each Provider on every call. The
 * Android injector, the configuration repository and the application session go through the base
 * fragment injectors. Then the view-model factory and the PicturesManager are written into the
 * fragment's own fields. create builds the same injector as the constructor, with the five
 * Providers in the same order.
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
public final class RmaSelectReturnReasonFragment_MembersInjector implements MembersInjector<RmaSelectReturnReasonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TelvovelSession> applicationSessionProvider;

  private final Provider<RmaViewModelFactory> factoryProvider;

  private final Provider<PicturesManager> picturesManagerProvider;

  // Only stores the Providers; a Provider that cannot supply its dependency fails later, inside
  // injectMembers.
  public RmaSelectReturnReasonFragment_MembersInjector(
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

  public static MembersInjector<RmaSelectReturnReasonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TelvovelSession> applicationSessionProvider,
      Provider<RmaViewModelFactory> factoryProvider,
      Provider<PicturesManager> picturesManagerProvider) {
    return new RmaSelectReturnReasonFragment_MembersInjector(androidInjectorProvider, configurationRepositoryProvider, applicationSessionProvider, factoryProvider, picturesManagerProvider);
  }

  @Override
  public void injectMembers(RmaSelectReturnReasonFragment instance) {
    // Works from the outermost base class inward, so the inherited fields are set before factory
    // and picturesManager, which come last in that order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentKt_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    OpBaseFragmentKt_MembersInjector.injectApplicationSession(instance, applicationSessionProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectPicturesManager(instance, picturesManagerProvider.get());
  }

  // Assigns factory directly, so the field has to stay visible from this package. Calling this on
  // its own changes only that field.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment.factory")
  public static void injectFactory(RmaSelectReturnReasonFragment instance,
      RmaViewModelFactory factory) {
    instance.factory = factory;
  }

  // Like injectFactory, this is a direct write of picturesManager that leaves every other injected
  // field untouched.
  @InjectedFieldSignature("com.telvovel.mobileapp.rma.fragment.RmaSelectReturnReasonFragment.picturesManager")
  public static void injectPicturesManager(RmaSelectReturnReasonFragment instance,
      PicturesManager picturesManager) {
    instance.picturesManager = picturesManager;
  }
}
