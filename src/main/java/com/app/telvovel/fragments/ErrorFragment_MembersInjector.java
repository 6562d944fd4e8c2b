/*
 * Fills every injected field of an ErrorFragment from providers, one provider per field.
 * injectMembers first calls the parent classes' injectors, from the base fragment up to the
 * progress fragment, and then sets the fields that ErrorFragment declares itself. ErrorFragment
 * declares its own catalogRepository and mAnalyticsRepository with the same names as fields the
 * parent injector sets, so each of these has two providers. The first provider of each pair feeds
 * the parent's field and the second feeds ErrorFragment's field. Each provider's get() runs once
 * per injection, so whether the two copies hold the same instance depends on the provider.
 */
package com.app.telvovel.fragments;

import com.app.telvovel.adapters.ProductsController;
import com.telvovel.mobileapp.internal.fragment.OpProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.fragment.ProgressFragment_MembersInjector;
import com.telvovel.opcart.android.base.manager.PicturesManager;
import com.telvovel.opcart.android.base.manager.SubscriptionsManager;
import com.telvovel.opcart.commons.domain.repository.OpAnalyticsRepository;
import com.telvovel.opcart.commons.domain.repository.OpCatalogRepository;
import com.telvovel.opcart.commons.domain.repository.OpConfigurationRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SubscriptionsManager> subscriptionsManagerProvider;

  private final Provider<PicturesManager> mPicturesManagerProvider;

  private final Provider<OpCatalogRepository> catalogRepositoryProvider;

  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider;

  /**
   * This provider has the same type as mAnalyticsRepositoryProvider but feeds the field
   * ErrorFragment declares, which hides the parent's field of that name.
   */
  private final Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2;

  /**
   * Like the analytics pair, this second catalog provider feeds ErrorFragment's own
   * catalogRepository rather than the parent's.
   */
  private final Provider<OpCatalogRepository> catalogRepositoryProvider2;

  private final Provider<OpConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ProductsController> mProductsControllerProvider;

  /**
   * The constructor only stores providers; nothing is resolved until injectMembers runs, so a
   * failing provider surfaces only then.
   */
  public ErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductsController> mProductsControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.mPicturesManagerProvider = mPicturesManagerProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.mAnalyticsRepositoryProvider = mAnalyticsRepositoryProvider;
    this.mAnalyticsRepositoryProvider2 = mAnalyticsRepositoryProvider2;
    this.catalogRepositoryProvider2 = catalogRepositoryProvider2;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mProductsControllerProvider = mProductsControllerProvider;
  }

  /**
   * The argument order matches the constructor, so each analytics and catalog pair must be passed
   * in the order of the fields it feeds.
   */
  public static MembersInjector<ErrorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SubscriptionsManager> subscriptionsManagerProvider,
      Provider<PicturesManager> mPicturesManagerProvider,
      Provider<OpCatalogRepository> catalogRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider,
      Provider<OpAnalyticsRepository> mAnalyticsRepositoryProvider2,
      Provider<OpCatalogRepository> catalogRepositoryProvider2,
      Provider<OpConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ProductsController> mProductsControllerProvider) {
    return new ErrorFragment_MembersInjector(androidInjectorProvider, subscriptionsManagerProvider, mPicturesManagerProvider, catalogRepositoryProvider, mAnalyticsRepositoryProvider, mAnalyticsRepositoryProvider2, catalogRepositoryProvider2, mConfigurationRepositoryProvider, mProductsControllerProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // The parent-class injectors run first, from the base class outward, before the four
    // ErrorFragment fields below are set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ProgressFragment_MembersInjector.injectSubscriptionsManager(instance, subscriptionsManagerProvider.get());
    OpProgressFragment_MembersInjector.injectMPicturesManager(instance, mPicturesManagerProvider.get());
    OpProgressFragment_MembersInjector.injectCatalogRepository(instance, catalogRepositoryProvider.get());
    OpProgressFragment_MembersInjector.injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider.get());
    // From here on, the writes reach ErrorFragment's own fields; the parent's same-named fields
    // were set just above from the first provider of each pair.
    injectMAnalyticsRepository(instance, mAnalyticsRepositoryProvider2.get());
    injectCatalogRepository(instance, catalogRepositoryProvider2.get());
    injectMConfigurationRepository(instance, mConfigurationRepositoryProvider.get());
    injectMProductsController(instance, mProductsControllerProvider.get());
  }

  /**
   * Each static setter writes straight to a package-visible field, which works only because this
   * class shares the fragment's package; a setter can also fill one field without a full
   * injection.
   */
  public static void injectMAnalyticsRepository(ErrorFragment instance,
      OpAnalyticsRepository mAnalyticsRepository) {
    instance.mAnalyticsRepository = mAnalyticsRepository;
  }

  public static void injectCatalogRepository(ErrorFragment instance,
      OpCatalogRepository catalogRepository) {
    instance.catalogRepository = catalogRepository;
  }

  public static void injectMConfigurationRepository(ErrorFragment instance,
      OpConfigurationRepository mConfigurationRepository) {
    instance.mConfigurationRepository = mConfigurationRepository;
  }

  public static void injectMProductsController(ErrorFragment instance,
      ProductsController mProductsController) {
    instance.mProductsController = mProductsController;
  }
}
