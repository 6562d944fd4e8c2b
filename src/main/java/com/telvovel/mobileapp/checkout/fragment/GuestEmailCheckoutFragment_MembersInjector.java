/*
 * Fills the @Inject fields of the guest email checkout fragment, its superclass fields first and
 * then its own, each from a Dagger Provider. The providers are passed once to the constructor or
 * create and then read on each injectMembers call, so each injection gets whatever instance the
 * provider's scope yields. The static inject methods set a single field and can be called without
 * an injector instance.
 */
package com.telvovel.mobileapp.checkout.fragment;

import com.telvovel.mobileapp.checkout.viewmodel.CheckoutViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.mobileapp.internal.fragment.OpViewModelFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GuestEmailCheckoutFragment_MembersInjector
    implements MembersInjector<GuestEmailCheckoutFragment> {
  /**
   * Providers are kept rather than the instances they supply, so each injectMembers call asks them
   * again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Fills the analytics field declared in a superclass. mAnalyticsRepositoryProvider2 fills the
   * field of the same name declared in this fragment, so both fields get an instance of the same
   * type.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<CheckoutViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * The parameter order must match create and the field assignments, because the two analytics
   * providers share a type and would otherwise be swapped without a compile error.
   */
  public GuestEmailCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mAnalyticsRepositoryProvider2 = mAnalyticsRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  public static MembersInjector<GuestEmailCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new GuestEmailCheckoutFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, mAuthorizationManagerProvider, mAnalyticsRepositoryProvider2, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(GuestEmailCheckoutFragment instance) {
    // Superclass fields are set from the base fragment downward, and only then this fragment's own
    // fields, so each class's fields are filled before those of its subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    OpViewModelFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider2.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  /**
   * The target fields have package access, which lets this class in the same package assign them
   * directly instead of going through setters.
   */
  public static void injectMAuthorizationManager(GuestEmailCheckoutFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectMAnalyticsRepository(GuestEmailCheckoutFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }

  public static void injectMConfigurationRepository(GuestEmailCheckoutFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
