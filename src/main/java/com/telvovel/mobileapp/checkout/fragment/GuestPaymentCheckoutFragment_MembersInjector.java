/*
 * Fills the @Inject fields of GuestPaymentCheckoutFragment for Dagger. It holds one Provider per
 * dependency and resolves nothing until injectMembers runs. That method takes one instance from
 * each provider and passes it to the static injectors of the base classes in the listed order. It
 * then sets this class's own configurationRepository. Whether two injections share an instance
 * depends on how each provider is scoped, since get() is called on every injection.
 */
package com.telvovel.mobileapp.checkout.fragment;

import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.internal.fragment.OpViewModelFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.config.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GuestPaymentCheckoutFragment_MembersInjector implements MembersInjector<GuestPaymentCheckoutFragment> {
  /**
   * Each Provider field matches one constructor parameter and one step of injectMembers; all seven
   * are stored unchanged.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<CheckoutViewModelFactory> mViewModelFactoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GuestPaymentCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Static factory that passes its providers to the constructor in the same order.
   */
  public static MembersInjector<GuestPaymentCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GuestPaymentCheckoutFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, configurationRepositoryProvider);
  }

  @Override
  public void injectMembers(GuestPaymentCheckoutFragment instance) {
    // Each provider is asked for an instance here rather than at construction, so a provider that
    // yields new objects gives each fragment its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    OpViewModelFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The fragment's own field is set last; setPaymentMethod reads it, so injection must finish
    // before a card save succeeds.
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which is why configurationRepository in the fragment is not
   * private; being public and static, it can set this one field without the other dependencies.
   */
  public static void injectConfigurationRepository(GuestPaymentCheckoutFragment instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }
}
