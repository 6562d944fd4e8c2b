/*
 * Sets the injectable fields of an OrderAdditionalInfoFragment through Dagger's MembersInjector
 * interface. Eight providers are kept from construction. injectMembers pulls one value from each
 * and hands five of them to the static injectors of DaggerFragment, ProgressFragment and
 * OpProgressFragment. It then sets the fragment's own mAuthorizationManager, mViewModelFactory and
 * mAnalyticsRepository fields through the three static helpers, which can also be called on their
 * own to set a single field.
 */
package com.telvovel.mobileapp.cart.fragment;

import com.telvovel.mobileapp.cart.viewmodel.ShoppingCartViewModelFactory;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.AuthorizationManager;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.analytics.AnalyticsRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderAdditionalInfoFragment_MembersInjector implements MembersInjector<OrderAdditionalInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  /**
   * Holds an OpAnalyticsRepository, a different type from the AnalyticsRepository provider below,
   * and the two feed different injectMAnalyticsRepository methods.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<ShoppingCartViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so values are fetched only while
   * injectMembers runs.
   */
  public OrderAdditionalInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<ShoppingCartViewModelFactory> mViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  /**
   * Static factory returning a new injector, with parameters in the same order as the
   * constructor's.
   */
  public static MembersInjector<OrderAdditionalInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<ShoppingCartViewModelFactory> mViewModelFactoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new OrderAdditionalInfoFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mAuthorizationManagerProvider, mViewModelFactoryProvider, analyticsRepositoryProvider);
  }

  /**
   * Each provider's get() runs once per call. Fields handled by the other classes' injectors are
   * set first, then this class's three fields.
   */
  @Override
  public void injectMembers(OrderAdditionalInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    // This is OpProgressFragment_MembersInjector's method and receives the OpAnalyticsRepository.
    // The same-named local call below receives the AnalyticsRepository instead, so each provider
    // must stay with its own call.
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  /**
   * The annotation records, as a string, the fully qualified field this method assigns, so the
   * string must be kept in step if the field is renamed.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment.mAuthorizationManager")
  public static void injectMAuthorizationManager(OrderAdditionalInfoFragment instance,
      AuthorizationManager mAuthorizationManager) {
    // No null check is made, so a null argument is stored as is.
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  @InjectedFieldSignature("com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment.mViewModelFactory")
  public static void injectMViewModelFactory(OrderAdditionalInfoFragment instance,
      ShoppingCartViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Sets the AnalyticsRepository field declared on OrderAdditionalInfoFragment itself, as named in
   * the annotation, not the value passed to OpProgressFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.telvovel.mobileapp.cart.fragment.OrderAdditionalInfoFragment.mAnalyticsRepository")
  public static void injectMAnalyticsRepository(OrderAdditionalInfoFragment instance,
      AnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }
}
