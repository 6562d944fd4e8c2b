/*
 * Fills the injectable fields of a WantHelpDialogFragment through Dagger. One Provider is kept per
 * field, and injectMembers asks each one for an instance at injection time, in a fixed order. The
 * base-class fields come first through their own injector helpers: the Android injector, then the
 * subscriptions and loading managers. This class's checkout, utility and configuration
 * repositories follow. The static inject methods assign the fields directly, so those fields
 * cannot be private in the fragment.
 */
package com.telvovel.mobileapp.cart.fragment;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpCheckoutRepository;
import com.telvovel.opcart.commons.domain.repository.OpUtilityRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "RedundantSuppression",
    "deprecation"
})
public final class WantHelpDialogFragment_MembersInjector implements MembersInjector<WantHelpDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<LoadingManager> loadingManagerProvider;

  private final Provider<OpCheckoutRepository> mCheckoutRepositoryProvider;

  private final Provider<OpUtilityRepository> utilityRepositoryProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  // Providers are stored without being called, so nothing is requested until injectMembers runs,
  // and one injector can fill many fragment instances.
  public WantHelpDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCheckoutRepository> mCheckoutRepositoryProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.mCheckoutRepositoryProvider = mCheckoutRepositoryProvider;
    this.utilityRepositoryProvider = utilityRepositoryProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  // Static factory taking the same arguments, in the same order, as the constructor.
  public static MembersInjector<WantHelpDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpCheckoutRepository> mCheckoutRepositoryProvider,
      Provider<OpUtilityRepository> utilityRepositoryProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider) {
    return new WantHelpDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, loadingManagerProvider, mCheckoutRepositoryProvider, utilityRepositoryProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(WantHelpDialogFragment instance) {
    // Base-class fields are set before this class's repositories. Whether each get() returns a new
    // or a shared instance depends on the provider's scope.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectMCheckoutRepository(instance, mCheckoutRepositoryProvider.get());
    injectUtilityRepository(instance, utilityRepositoryProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  // Usable on its own to set this one field without touching the other providers.
  public static void injectMCheckoutRepository(WantHelpDialogFragment instance,
      OpCheckoutRepository mCheckoutRepository) {
    instance.mCheckoutRepository = mCheckoutRepository;
  }

  public static void injectUtilityRepository(WantHelpDialogFragment instance,
      OpUtilityRepository utilityRepository) {
    instance.utilityRepository = utilityRepository;
  }

  public static void injectMConfigurationRepository(WantHelpDialogFragment instance,
      ConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
