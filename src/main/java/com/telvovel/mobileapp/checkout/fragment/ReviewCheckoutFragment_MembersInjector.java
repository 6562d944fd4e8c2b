/*
 * Fills the injectable fields of a ReviewCheckoutFragment from nine providers. injectMembers calls
 * get() on every provider once, then passes each value to a setter. The first six go to static
 * setters on injectors named for other fragment classes, and the last three go to the static
 * setters below for this fragment's own fields. The providers are stored at construction but only
 * resolved when injectMembers runs, so each injection reads current provider values. Two providers
 * share the PicturesManager type: one feeds the OpProgressFragment setter and the other feeds this
 * fragment's own field.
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

/**
 * One instance can inject any number of fragments, because the only state is the final provider
 * fields.
 */
public final class ReviewCheckoutFragment_MembersInjector implements MembersInjector<ReviewCheckoutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  /**
   * Feeds the PicturesManager setter on OpProgressFragment_MembersInjector, not this class's field
   * of the same type.
   */
  private final Provider<PicturesManager> progressPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  private final Provider<CheckoutViewModelFactory> mViewModelFactoryProvider;

  /**
   * Feeds this class's injectMPicturesManager. Whether it yields the same object as
   * progressPicturesManagerProvider depends only on what the caller passed in.
   */
  private final Provider<PicturesManager> picturesManagerProvider;

  private final Provider<AuthorizationManager> mAuthorizationManagerProvider;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  /**
   * Only stores the providers. No get() happens here, so a provider that cannot yet supply its
   * value does not fail until injectMembers.
   */
  public ReviewCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> progressPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.progressPicturesManagerProvider = progressPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.picturesManagerProvider = picturesManagerProvider;
    this.mAuthorizationManagerProvider = mAuthorizationManagerProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
  }

  /**
   * The parameter order must match the constructor. The two PicturesManager parameters have the
   * same type, so swapping them would still compile but would route each manager to the other
   * field.
   */
  public static MembersInjector<ReviewCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> progressPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<CheckoutViewModelFactory> mViewModelFactoryProvider,
      Provider<PicturesManager> picturesManagerProvider,
      Provider<AuthorizationManager> mAuthorizationManagerProvider,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider) {
    return new ReviewCheckoutFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, progressPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mViewModelFactoryProvider, picturesManagerProvider, mAuthorizationManagerProvider, mConfigurationRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewCheckoutFragment instance) {
    // Values for the setters named for other fragment classes are written before this fragment's
    // own three fields. Each get() runs once per call, so a provider that builds new objects gives
    // each fragment its own instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, progressPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    OpViewModelFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The unqualified call resolves to this class's static injectMPicturesManager, so it sets the
    // fragment's own field and leaves the one set on the line above untouched.
    injectMPicturesManager(instance, picturesManagerProvider.get());
    injectMAuthorizationManager(instance, mAuthorizationManagerProvider.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as null. Being
   * static, it can also be called on its own to set just this field.
   */
  public static void injectMPicturesManager(ReviewCheckoutFragment instance,
      PicturesManager mPicturesManager) {
    instance.mPicturesManager = mPicturesManager;
  }

  public static void injectMAuthorizationManager(ReviewCheckoutFragment instance,
      AuthorizationManager mAuthorizationManager) {
    instance.mAuthorizationManager = mAuthorizationManager;
  }

  public static void injectMConfigurationRepository(ReviewCheckoutFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }
}
