/*
 * Supplies a SpecialOfferDialogFragment with its dependencies through Dagger's MembersInjector
 * contract. Four providers are held from construction, and injectMembers takes one value from each
 * and assigns them in a fixed order. The Android injector and the two manager fields are set
 * through the helpers of the parent classes' injectors, and the configuration repository through
 * this class's own static setter. That setter writes the fragment's package-visible field
 * directly, which requires the field in the fragment to be non-private.
 */
package com.telvovel.mobileapp.catalog.product.detail.fragment.rad;

import com.telvovel.opcart.android.base.fragment.ProgressDialogFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.LoadingManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Injects default dependencies to the {@link SpecialOfferDialogFragment} instance.
 */
public final class SpecialOfferDialogFragment_MembersInjector implements MembersInjector<SpecialOfferDialogFragment> {

  /**
   * Providers are stored rather than resolved, so every injectMembers call asks each one for a
   * value at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;
  private final Provider<LoadingManager> loadingManagerProvider;
  private final Provider<OpConfigurationRepository> configurationRepositoryProvider;

  public SpecialOfferDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.loadingManagerProvider = loadingManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Static factory that just calls the constructor with the same four providers.
   */
  public static MembersInjector<SpecialOfferDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<LoadingManager> loadingManagerProvider,
      Provider<OpConfigurationRepository> configurationRepositoryProvider) {
    return new SpecialOfferDialogFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider,
        loadingManagerProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(SpecialOfferDialogFragment instance) {
    // Parent-level fields are set first and this class's field last; get() is called once on each
    // provider per injection.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressDialogFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    ProgressDialogFragment_MembersInjector.injectLoadingManager(instance, loadingManagerProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it can also be called on its own to set only the repository.
   */
  public static void injectConfigurationRepository(SpecialOfferDialogFragment instance,
      OpConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
